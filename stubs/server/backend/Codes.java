/*
 * Stand-in for the app's own backend, which can't be had here: the state it keeps in memory and
 * the answer to each code the app sends, computed from that state. Server.java carries the calls.
 * To add a code, register it in the constructor (open: before login too; on: needs a session)
 * and write its method below. Replies use the JSON names of the app's entities: Client,
 * HomeData, SportGoalSet, HistoryAllItem, BraceletAlarm, QueryDataOutbo, ...
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import backend.Server.Refused;
import backend.Server.Request;

class Codes {

    /** The app's own text of R.string.please_register: LoginActivity registers a third-party user on it. */
    static final String PLEASE_REGISTER = "请先注册";

    private static final int PAGE = 10;

    /** The device-type catalogue: {id, name} by type number, the codes of TrainUitls.getEquimentCode. */
    private static final String[][] TYPES = {
            {"d796c669-3f80-4751-acd6-d2ccaf77933f", "净化器"},
            {"d796c669-3f80-4751-acd6-d2ccaf77966f", "手环"},
            {"1780d431-28e5-4f28-9655-5d3f1f0525b7", "跑步机"},
            {"d796c669-3f80-4751-acd6-d2ccaf779354", "体脂秤"},
            {"d796c669-3f80-4751-a5456-d2ccafsadfa", "跳绳"},
            {"d796c669-3f80-4751-acd6-d2ccasdggre4", "哑铃"},
            {"21vfsdfgdfdfgdfgdsfg54545asdf5sd5s66", "动感单车"},
            {"d6a362c2-3191-4aa9-bd7d-a76a7c5704ed", "赛车"},
            {"f28dd99b-d92a-483b-8c78-9e7f3eaf3695", "握力器"}};

    private static final String[] HIS = {"hisBmi", "hisBmr", "hisBone", "hisFatRate", "hisMuscle", "hisWater", "hisVisceralFat"};
    private static final String[] COUNTS = {"experience", "healthyMoney", "redPacketMoney", "pkCount", "victorCount", "loseCount"};
    private static final String[] EDITABLE = {"nickName", "gender", "bornDate", "height", "weight", "address"};
    private static final String[] ALARM = {"minute", "disabled", "cycleMonday", "cycleTuesday", "cycleWednesday",
            "cycleThursday", "cycleFriday", "cycleSaturday", "cycleSunday"};

    private final Server server;
    /** Profiles, as the app's Client. */
    private final List<JsonObject> users = new ArrayList<>();
    /** User id to password. */
    private final Map<String, String> passwords = new HashMap<>();
    /** SMS / e-mail key to {phone or address, code}. */
    private final Map<String, String[]> verifyCodes = new HashMap<>();
    private final List<JsonObject> devices = new ArrayList<>();
    /** Training records by synckey. */
    private final Map<String, JsonObject> records = new LinkedHashMap<>();
    /** Bracelet day rows by user, device, day and kind (sleep 0: steps, 1: sleep). */
    private final Map<String, JsonObject> braceletDays = new LinkedHashMap<>();
    private final Map<String, JsonObject> alarms = new LinkedHashMap<>();
    /** User id to goal, as the app's SportGoalSet. */
    private final Map<String, JsonObject> goals = new HashMap<>();
    /** User id to the address of the treadmill last logged in to by QR code. */
    private final Map<String, String> lastTreadmill = new HashMap<>();
    /** User id to the saved weighings, newest first, as the app's WeightHistory. */
    private final Map<String, List<JsonObject>> weighings = new HashMap<>();
    /** Treadmill address to the user logged in to it now. */
    private final Map<String, String> treadmillUsers = new HashMap<>();

    Codes(Server server) {
        this.server = server;
        // account
        server.open("clientcenter_login", this::login);
        server.open("wapApiClientController_thirdpartyLogin", this::thirdpartyLogin);
        server.open("wapApiClientController_register", this::register);
        server.open("apiSmsVerifyControllerImpl_toGetSmsCode", this::smsCode);
        server.open("apiSmsVerifyControllerImpl_senCodedMail", this::mailCode);
        server.open("wapApiClientController_registerSmsVerify", this::verify);
        server.open("wapApiClientController_validationAccount", this::validationAccount);
        server.open("wapApiClientController_forgetPwd", this::forgetPwd);
        server.on("wapApiClientController_edit", this::edit);
        server.on("wapApiClientController_myClient", r -> user(r.userId));
        server.on("wapApiClientController_saveClientHisInfo", this::saveHisInfo);
        server.on("sportHistoryDataController_weightHistoryData",
                r -> weighings.getOrDefault(r.userId, new ArrayList<>()));
        // devices
        server.open("sportDeviceController_getDeviceTypeList", this::deviceTypes);
        server.on("sportDeviceController_addMySportDevice", this::addDevice);
        server.on("sportDeviceController_getMySportDeviceList", this::myDevices);
        server.on("sportDeviceController_deleteMySportDevice", this::deleteDevices);
        server.on("apiScanQrCodeLoginController_scanQrCodeRequest", this::scanQrCode);
        server.on("apiScanQrCodeLoginController_getLastScanLoginDevice",
                r -> device(r.userId, lastTreadmill.get(r.userId)));
        server.open("runMachineController_finishSession", this::treadmillSession);
        // training records and statistics
        server.on("sportDataSyncController_sportDataSync", this::sportDataSync);
        server.on("apiSportDatastatManagerController_sportTodayStatData", this::todayStat);
        server.on("sportIndexPageController_myTrainStatData", this::allStat);
        server.on("apiSportDatastatManagerController_queryDetail", this::queryDetail);
        server.on("sportHistoryDataController_historyStatDetail", this::dayDetail);
        server.on("sportHistoryDataController_getMonthTrainData", this::monthData);
        server.on("sportHistoryDataController_getSevenDaysTrainData", this::weekData);
        // goal
        server.on("sportGoalSetControllerImpl_setSportGoalByClient", this::setGoal);
        server.on("sportGoalSetControllerImpl_getSportGoal", r -> goals.get(r.userId));
        // bracelet
        server.on("sportDataSyncController_braceletCloudDataSync", this::braceletSync);
        server.on("braceletHistoryDataController_queryDataEx",
                r -> page(braceletRows(r), num(r.inbo, "page", 1), PAGE));
        server.on("braceletHistoryDataController_queryData", this::stepDays);
        server.on("sportDataSyncController_saveBraceletAlarm", this::saveAlarm);
        server.on("sportDataSyncController_queryBraceletAlarm", this::queryAlarms);
        server.on("sportDataSyncController_deleteBraceletAlarm", this::deleteAlarm);
    }

    // ---- account

    /** {account, passwd, ...} → the Client; starts a session. */
    private Object login(Request r) {
        JsonObject user = userWith("account", str(r.inbo, "account"));
        if (user == null || !passwords.get(str(user, "id")).equals(str(r.inbo, "passwd"))) {
            throw new Refused("Wrong account or password");
        }
        r.login(str(user, "id"));
        return user;
    }

    /** {thirdparty, thirdpartyid, ...} → the Client; starts a session. An unknown user gets PLEASE_REGISTER. */
    private Object thirdpartyLogin(Request r) {
        JsonObject user = thirdPartyUser(str(r.inbo, "thirdparty"), str(r.inbo, "thirdpartyid"));
        if (user == null) {
            throw new Refused(PLEASE_REGISTER);
        }
        r.login(str(user, "id"));
        return user;
    }

    /**
     * {entityjson: {...}} with an optional "upload" avatar. An account needs the code sent to it
     * (verifykeyid, verifycode); a third-party user is known by (thirdParty, thirdPartyId). The new
     * user has height 0, so the app's first-run guide follows.
     */
    private Object register(Request r) {
        JsonObject e = obj(r.inbo, "entityjson");
        if (e == null) {
            throw new Refused("entityjson is missing");
        }
        String account = str(e, "account") == null ? null : str(e, "account").trim();
        String thirdParty = str(e, "thirdParty");
        if (account != null || "Account".equals(thirdParty)) {
            if (account == null || account.isEmpty()) {
                throw new Refused("Please enter an account");
            }
            if (userWith("account", account) != null) {
                throw new Refused("This account is already registered");
            }
            useCode(str(e, "verifykeyid"), str(e, "verifycode"), account);
            thirdParty = "Account";
        } else if (str(e, "thirdPartyId") == null) {
            throw new Refused("thirdPartyId is missing");
        } else if (thirdPartyUser(thirdParty, str(e, "thirdPartyId")) != null) {
            throw new Refused("Already registered");
        }
        String passwd = str(e, "passwd");
        if (passwd == null || passwd.isEmpty()) {
            throw new Refused("Please enter a password");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", UUID.randomUUID().toString());
        user.addProperty("account", account);
        user.addProperty("thirdParty", thirdParty);
        user.addProperty("thirdPartyId", str(e, "thirdPartyId"));
        user.addProperty("nickName", str(e, "nickName"));
        user.addProperty("headImgFile", r.file == null ? "" : server.saveFile(r.fileName, r.file));
        user.addProperty("gender", flag(e, "gender", false));
        user.addProperty("bornDate", str(e, "bornDate"));
        user.addProperty("height", num(e, "height", 0));
        user.addProperty("weight", num(e, "weight", 0));
        for (String his : HIS) {
            user.addProperty(his, 0f);
        }
        user.addProperty("clientType", "Trainer".equals(str(e, "clientType")) ? "B" : "A");
        user.addProperty("price", 0);
        user.addProperty("address", str(e, "address") == null ? "" : str(e, "address"));
        for (String count : COUNTS) {
            user.addProperty(count, 0);
        }
        users.add(user);
        passwords.put(str(user, "id"), passwd);
        return null;
    }

    /** {bizmodel, phone} → {smsvkeyid}; the code goes to the log, which stands in for the SMS gateway. */
    private Object smsCode(Request r) {
        String phone = str(r.inbo, "phone") == null ? "" : str(r.inbo, "phone").trim();
        if (phone.isEmpty()) {
            throw new Refused("Please enter a phone number");
        }
        if ("clientregister".equals(str(r.inbo, "bizmodel")) && userWith("account", phone) != null) {
            throw new Refused("This account is already registered");
        }
        if ("findpassword".equals(str(r.inbo, "bizmodel")) && userWith("account", phone) == null) {
            throw new Refused("This account is not registered");
        }
        JsonObject outbo = new JsonObject();
        outbo.addProperty("smsvkeyid", newCode("SMS", phone));
        return outbo;
    }

    /** {sendto} → the key as a plain string; the code goes to the log, which stands in for the mail gateway. */
    private Object mailCode(Request r) {
        String to = str(r.inbo, "sendto") == null ? "" : str(r.inbo, "sendto").trim();
        if (!to.contains("@")) {
            throw new Refused("Please enter an e-mail address");
        }
        return newCode("MAIL", to);
    }

    /** {verifykeyid, verifycode}: checks the code; it stays valid for the registration that follows. */
    private Object verify(Request r) {
        String[] sent = verifyCodes.get(String.valueOf(str(r.inbo, "verifykeyid")));
        if (sent == null || !sent[1].equals(str(r.inbo, "verifycode"))) {
            throw new Refused("Wrong verification code");
        }
        return null;
    }

    /** {account}: success when the account is still free. */
    private Object validationAccount(Request r) {
        if (userWith("account", str(r.inbo, "account")) != null) {
            throw new Refused("This account is already registered");
        }
        return null;
    }

    /** {verifykeyid, verifycode, account, newpwd}: sets the password after checking the code sent to the account. */
    private Object forgetPwd(Request r) {
        String account = str(r.inbo, "account") == null ? null : str(r.inbo, "account").trim();
        JsonObject user = userWith("account", account);
        if (user == null) {
            throw new Refused("This account is not registered");
        }
        String password = str(r.inbo, "newpwd");
        if (password == null || password.isEmpty()) {
            throw new Refused("Please enter a password");
        }
        useCode(str(r.inbo, "verifykeyid"), str(r.inbo, "verifycode"), account);
        passwords.put(str(user, "id"), password);
        return null;
    }

    /** {entity: Client} with an optional "upload" image: updates the fields sent, keeps the rest, returns the whole Client. */
    private Object edit(Request r) {
        JsonObject user = user(r.userId);
        JsonObject entity = obj(r.inbo, "entity");
        for (String key : EDITABLE) {
            if (has(entity, key)) {
                user.add(key, entity.get(key));
            }
        }
        if (r.file != null) {
            user.addProperty("headImgFile", server.saveFile(r.fileName, r.file));
        }
        return user;
    }

    /**
     * {hisBmi, ..., hisVisceralFat, weight}: a weighing. The his* values and the weight (whole kg,
     * as Client.weight) go onto the user; the weighing goes into the weight history.
     */
    private Object saveHisInfo(Request r) {
        if (!has(r.inbo, "weight")) {
            throw new Refused("weight is missing");
        }
        JsonObject user = user(r.userId);
        for (String his : HIS) {
            if (has(r.inbo, his)) {
                user.add(his, r.inbo.get(his));
            }
        }
        user.addProperty("weight", num(r.inbo, "weight", 0));
        JsonObject weighing = new JsonObject();
        weighing.addProperty("createTime", format(new Date()));
        weighing.add("weight", r.inbo.get("weight"));
        weighings.computeIfAbsent(r.userId, k -> new ArrayList<>()).add(0, weighing);
        return null;
    }

    // ---- devices

    /** {} → ListMode of {id, name}: every device type the app knows. */
    private Object deviceTypes(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (String[] type : TYPES) {
            rows.add(deviceType(type[0]));
        }
        return page(rows, 1, PAGE);
    }

    /** {name, address, devicetypeid} → the Device; one device per address and user. */
    private Object addDevice(Request r) {
        String address = str(r.inbo, "address");
        if (address == null || address.isEmpty()) {
            throw new Refused("The device has no address");
        }
        JsonObject device = device(r.userId, address);
        return device != null ? device : newDevice(r.userId, str(r.inbo, "name"), address, str(r.inbo, "devicetypeid"));
    }

    /** {} → the user's devices, a bare array. */
    private Object myDevices(Request r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject device : devices) {
            if (r.userId.equals(str(device, "clientId"))) {
                mine.add(device);
            }
        }
        if (mine.isEmpty()) {
            r.message = "No devices yet";
        }
        return mine;
    }

    /** {jsonlist: "[address, ...]"}: deletes the user's devices with those addresses. */
    private Object deleteDevices(Request r) {
        for (JsonElement address : array(r.inbo, "jsonlist")) {
            devices.remove(device(r.userId, address.getAsString()));
        }
        return null;
    }

    /** {uniquenesscode: "<treadmill address>_<rest>"}: logs the user in to that treadmill and binds it to the user. */
    private Object scanQrCode(Request r) {
        String code = String.valueOf(str(r.inbo, "uniquenesscode"));
        int cut = code.indexOf('_');
        if (cut <= 0 || cut == code.length() - 1) {
            throw new Refused("This is not a treadmill's QR code");
        }
        String address = code.substring(0, cut);
        if (device(r.userId, address) == null) {
            newDevice(r.userId, TYPES[2][1], address, TYPES[2][0]);
        }
        lastTreadmill.put(r.userId, address);
        treadmillUsers.put(address, r.userId);
        server.log("Treadmill " + address + " logged in to by " + r.userId);
        return null;
    }

    /**
     * From the treadmill itself: {address, startTime, finishTIme, kcal, distance}, a session that
     * ended. It is stored as a record of the user logged in to the treadmill, who stays logged in
     * until another user scans its code and gets the result pushed as a BasePush with pushtype
     * "runmachine".
     */
    private Object treadmillSession(Request r) {
        String address = str(r.inbo, "address");
        String userId = treadmillUsers.get(String.valueOf(address));
        if (userId == null) {
            throw new Refused("Nobody is logged in to treadmill " + address);
        }
        JsonObject session = new JsonObject();
        for (String field : new String[]{"startTime", "finishTIme"}) {
            Date time = time(str(r.inbo, field));
            if (time == null) {
                throw new Refused("No " + field);
            }
            session.addProperty(field, format(time));
        }
        session.addProperty("kcal", num(r.inbo, "kcal", 0));
        session.addProperty("distance", num(r.inbo, "distance", 0));
        JsonObject record = session.deepCopy();
        String key = UUID.randomUUID().toString();
        record.addProperty("id", key);
        record.addProperty("synckey", key);
        record.addProperty("clientId", userId);
        record.addProperty("deviceId", address);
        records.put(key, record);
        JsonObject data = new JsonObject();
        data.addProperty("pushtype", "runmachine");
        data.addProperty("devicetypename", TYPES[2][1]);
        data.addProperty("devicetypecode", TYPES[2][0]);
        data.add("message", session);
        JsonObject push = new JsonObject();
        push.addProperty("alertmessage", TYPES[2][1] + " " + session.get("finishTIme").getAsString());
        push.add("customdata", data);
        server.push(userId, push.toString());
        return null;
    }

    // ---- training records and statistics

    /** {jsonlist: "[record, ...]"} → the synckeys stored; each record is stored once per synckey. */
    private Object sportDataSync(Request r) {
        List<String> stored = new ArrayList<>();
        for (JsonElement element : array(r.inbo, "jsonlist")) {
            JsonObject record = element.getAsJsonObject().deepCopy();
            String key = str(record, "synckey");
            if (key == null) {
                continue;
            }
            if (!records.containsKey(key)) {
                record.addProperty("id", key);
                record.addProperty("clientId", r.userId);
                record.addProperty("kcal", num(record, "kcal", 0));
                for (String field : new String[]{"startTime", "finishTIme"}) {
                    Date time = time(str(record, field));
                    if (time != null) {
                        record.addProperty(field, format(time));
                    }
                }
                records.put(key, record);
            }
            stored.add(key);
        }
        return stored;
    }

    /** {} → HomeData: today's sessions, kcal and minutes. */
    private Object todayStat(Request r) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return totals(r.userId, records(r.userId, today, today));
    }

    /** {} → TrainData: kcal and minutes of all time. */
    private Object allStat(Request r) {
        return trainData(totals(r.userId, records(r.userId, null, null)));
    }

    /** {startTime, endTime, page} → HistoryAll: one HistoryAllItem a day, newest first, paged; the end day counts. */
    private Object queryDetail(Request r) {
        String from = day(str(r.inbo, "startTime"));
        String to = day(str(r.inbo, "endTime"));
        if (from == null || to == null) {
            throw new Refused("Please choose the dates");
        }
        List<JsonObject> days = days(r.userId, records(r.userId, from, to));
        Collections.reverse(days);
        JsonObject outbo = new JsonObject();
        outbo.add("pageList", page(days, num(r.inbo, "page", 1), PAGE));
        outbo.add("trainData", trainData(totals(r.userId, records(r.userId, from, to))));
        return outbo;
    }

    /** {stattype: "DAY", statval: day, sporttype, page} → every record of that day, in one page. */
    private Object dayDetail(Request r) {
        String day = day(str(r.inbo, "statval"));
        String sporttype = str(r.inbo, "sporttype");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : records(r.userId, day, day)) {
            if (sporttype == null || sporttype.isEmpty() || sporttype.equals(str(record, "sporttype"))) {
                rows.add(record);
            }
        }
        return page(rows, 1, Math.max(1, rows.size()));
    }

    /** {queryTime} → one HistoryAllItem a training day of that month, with the goal's daily kcal. */
    private Object monthData(Request r) {
        String day = day(str(r.inbo, "queryTime"));
        if (day == null) {
            throw new Refused("Please choose the month");
        }
        return days(r.userId, records(r.userId, day.substring(0, 8) + "01", day.substring(0, 8) + "31"));
    }

    /** {queryTime} → one HistoryAllItem a day the user trained in the seven days up to queryTime's day, oldest first. */
    private Object weekData(Request r) {
        String day = day(str(r.inbo, "queryTime"));
        if (day == null) {
            throw new Refused("Please choose the day");
        }
        Calendar from = Calendar.getInstance();
        from.setTime(parse(day, "yyyy-MM-dd"));
        from.add(Calendar.DAY_OF_MONTH, -6);
        return days(r.userId, records(r.userId, new SimpleDateFormat("yyyy-MM-dd").format(from.getTime()), day));
    }

    // ---- goal

    /** {currentWeight, goalWeight, planTime, suggestSportKcal, frequency}: the user's goal, read back by getSportGoal. */
    private Object setGoal(Request r) {
        JsonObject goal = new JsonObject();
        goal.addProperty("clientId", r.userId);
        for (String key : new String[]{"currentWeight", "goalWeight", "planTime", "suggestSportKcal", "frequency"}) {
            goal.addProperty(key, num(r.inbo, key, 0));
        }
        goals.put(r.userId, goal);
        return null;
    }

    // ---- bracelet

    /** {jsonlist: "[BraceletCloudData, ...]"}: one row per device, day and kind (sleep 0 or 1); a later upload replaces it. */
    private Object braceletSync(Request r) {
        int stored = 0;
        for (JsonElement element : array(r.inbo, "jsonlist")) {
            JsonObject data = element.getAsJsonObject();
            String device = str(data, "deviceid");
            String day = day(str(data, "buliddatetime"));
            long kind = num(data, "sleep", 0);
            if (device == null || day == null) {
                continue;
            }
            String key = r.userId + "|" + device + "|" + day + "|" + kind;
            JsonObject row = braceletDays.get(key);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", UUID.randomUUID().toString());
                braceletDays.put(key, row);
            }
            long steps = num(data, "steps", 0);
            row.addProperty("clientid", r.userId);
            row.addProperty("deviceid", device);
            row.addProperty("buliddatetime", day);
            row.addProperty("sleep", kind);
            row.addProperty("steps", steps);
            row.addProperty("duration", num(data, "duration", 0));
            // A step day comes without its distance and kcal: 0.5 m a step, kcal = weight × km × 1.036, as the app counts.
            row.addProperty("mileage", kind == 0 && !has(data, "mileage") ? Math.round(steps * 0.5) : num(data, "mileage", 0));
            row.addProperty("kcal", kind == 0 && !has(data, "kcal")
                    ? Math.round(num(user(r.userId), "weight", 0) * steps * 0.5 / 1000 * 1.036) : num(data, "kcal", 0));
            row.addProperty("lastdatetime", format(new Date()));
            stored++;
        }
        return stored;
    }

    /** {dateLower, dateUpper, isStepCount} → {data: the step days, newest first}. */
    private Object stepDays(Request r) {
        return Collections.singletonMap("data", braceletRows(r));
    }

    /** The user's bracelet rows between dateLower and dateUpper of the kind asked (sleep, else isStepCount), newest first. */
    private List<JsonObject> braceletRows(Request r) {
        String lower = day(str(r.inbo, "dateLower"));
        String upper = day(str(r.inbo, "dateUpper"));
        long kind = has(r.inbo, "sleep") ? num(r.inbo, "sleep", 0) : flag(r.inbo, "isStepCount", true) ? 0 : 1;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : braceletDays.values()) {
            String day = str(row, "buliddatetime");
            if (r.userId.equals(str(row, "clientid")) && num(row, "sleep", 0) == kind
                    && (lower == null || day.compareTo(lower) >= 0) && (upper == null || day.compareTo(upper) <= 0)) {
                rows.add(row);
            }
        }
        Collections.sort(rows, (a, b) -> str(b, "buliddatetime").compareTo(str(a, "buliddatetime")));
        return rows;
    }

    /** {json: {deviceId, ...}} or the flat {deviceid, ...}: inserts an alarm without id, else updates it; three a bracelet. */
    private Object saveAlarm(Request r) {
        JsonObject in = has(r.inbo, "json") ? obj(r.inbo, "json") : r.inbo;
        String device = str(in, "deviceId") != null ? str(in, "deviceId") : str(in, "deviceid");
        if (device == null) {
            throw new Refused("No bracelet given");
        }
        JsonObject alarm;
        if (has(in, "id")) {
            alarm = alarm(r.userId, str(in, "id"));
        } else {
            if (queryAlarms(r.userId, device).size() >= 3) {
                throw new Refused("A bracelet holds three alarms at most");
            }
            alarm = new JsonObject();
            alarm.addProperty("id", UUID.randomUUID().toString());
            alarm.addProperty("clientId", r.userId);
            alarms.put(str(alarm, "id"), alarm);
        }
        alarm.addProperty("deviceid", device);
        for (String key : ALARM) {
            alarm.addProperty(key, num(in, key, 0));
        }
        return alarm;
    }

    /** {deviceId} → the alarms of that bracelet. */
    private Object queryAlarms(Request r) {
        return queryAlarms(r.userId, str(r.inbo, "deviceId") != null ? str(r.inbo, "deviceId") : str(r.inbo, "deviceid"));
    }

    /** {alarmId}: deletes that alarm. */
    private Object deleteAlarm(Request r) {
        alarms.remove(str(alarm(r.userId, str(r.inbo, "alarmId")), "id"));
        return null;
    }

    // ---- state helpers

    private JsonObject thirdPartyUser(String thirdParty, String thirdPartyId) {
        for (JsonObject user : users) {
            if (thirdParty != null && thirdParty.equals(str(user, "thirdParty"))
                    && thirdPartyId != null && thirdPartyId.equals(str(user, "thirdPartyId"))) {
                return user;
            }
        }
        return null;
    }

    private JsonObject user(String id) {
        return userWith("id", id);
    }

    private JsonObject userWith(String key, String value) {
        for (JsonObject user : users) {
            if (value != null && value.equals(str(user, key))) {
                return user;
            }
        }
        return null;
    }

    /** Makes a code, writes it to the log under the key word (SMS, MAIL) and returns its key. */
    private String newCode(String gateway, String to) {
        String key = "k" + UUID.randomUUID().toString().replace("-", "");
        String code = String.format("%06d", server.random.nextInt(1000000));
        verifyCodes.put(key, new String[]{to, code});
        server.log(gateway + " to " + to + ": " + code);
        return key;
    }

    /** Checks that the code under the key was sent to this account, and uses it up. */
    private void useCode(String key, String code, String account) {
        String[] sent = verifyCodes.get(String.valueOf(key));
        if (sent == null || !sent[1].equals(code) || !sent[0].equals(account)) {
            throw new Refused("Wrong verification code");
        }
        verifyCodes.remove(key);
    }

    private static JsonObject deviceType(String id) {
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        for (String[] known : TYPES) {
            if (known[0].equals(id)) {
                type.addProperty("name", known[1]);
            }
        }
        return type;
    }

    private JsonObject device(String userId, String address) {
        for (JsonObject device : devices) {
            if (userId.equals(str(device, "clientId")) && address != null && address.equals(str(device, "address"))) {
                return device;
            }
        }
        return null;
    }

    private JsonObject newDevice(String userId, String name, String address, String typeId) {
        JsonObject device = new JsonObject();
        device.addProperty("id", UUID.randomUUID().toString());
        device.addProperty("clientId", userId);
        device.addProperty("name", name);
        device.addProperty("address", address);
        device.addProperty("devicetypeid", typeId);
        device.add("devicetype", deviceType(typeId));
        devices.add(device);
        return device;
    }

    /** The user's training records whose start lies between the two days (null: open), by start time. */
    private List<JsonObject> records(String userId, String from, String to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records.values()) {
            String day = day(str(record, "startTime"));
            if (userId.equals(str(record, "clientId")) && day != null
                    && (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)) {
                found.add(record);
            }
        }
        Collections.sort(found, (a, b) -> str(a, "startTime").compareTo(str(b, "startTime")));
        return found;
    }

    /** Sessions, kcal, whole minutes (summed per session) and the first start and last finish, as HomeData / HistoryAllItem. */
    private static JsonObject totals(String userId, List<JsonObject> records) {
        long kcal = 0;
        long minutes = 0;
        String first = null;
        String last = null;
        for (JsonObject record : records) {
            kcal += num(record, "kcal", 0);
            Date start = time(str(record, "startTime"));
            Date finish = time(str(record, "finishTIme"));
            if (start != null && finish != null && finish.after(start)) {
                minutes += (finish.getTime() - start.getTime()) / 60000;
            }
            first = first == null ? str(record, "startTime") : first;
            String end = str(record, "finishTIme");
            last = end != null && (last == null || end.compareTo(last) > 0) ? end : last;
        }
        JsonObject totals = new JsonObject();
        totals.addProperty("trainclientid", userId);
        totals.addProperty("traincounts", records.size());
        totals.addProperty("trainkcal", kcal);
        totals.addProperty("trainminutes", minutes);
        totals.addProperty("firsttraindate", first);
        totals.addProperty("lasttraindate", last);
        return totals;
    }

    private static JsonObject trainData(JsonObject totals) {
        JsonObject data = new JsonObject();
        data.add("kcal", totals.get("trainkcal"));
        data.add("minutes", totals.get("trainminutes"));
        return data;
    }

    /** One HistoryAllItem a day of these records, oldest first, each with the goal's daily kcal. */
    private List<JsonObject> days(String userId, List<JsonObject> records) {
        Map<String, List<JsonObject>> byDay = new TreeMap<>();
        for (JsonObject record : records) {
            String day = day(str(record, "startTime"));
            if (!byDay.containsKey(day)) {
                byDay.put(day, new ArrayList<JsonObject>());
            }
            byDay.get(day).add(record);
        }
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> day : byDay.entrySet()) {
            JsonObject item = totals(userId, day.getValue());
            item.addProperty("id", day.getKey());
            item.addProperty("suggestSportKcal", num(goals.get(userId), "suggestSportKcal", 0));
            items.add(item);
        }
        return items;
    }

    private List<JsonObject> queryAlarms(String userId, String device) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject alarm : alarms.values()) {
            if (userId.equals(str(alarm, "clientId")) && device != null && device.equals(str(alarm, "deviceid"))) {
                found.add(alarm);
            }
        }
        return found;
    }

    private JsonObject alarm(String userId, String id) {
        JsonObject alarm = alarms.get(String.valueOf(id));
        if (alarm == null || !userId.equals(str(alarm, "clientId"))) {
            throw new Refused("No such alarm");
        }
        return alarm;
    }

    /** A page (from 1) of the rows: {rows, pageCount}, as ListMode / ListModeMoment2. */
    private static JsonObject page(List<JsonObject> all, long page, int size) {
        JsonArray rows = new JsonArray();
        for (int i = (int) Math.max(0, (page - 1) * size); i < all.size() && i < page * size; i++) {
            rows.add(all.get(i));
        }
        JsonObject list = new JsonObject();
        list.add("rows", rows);
        list.addProperty("pageCount", (all.size() + size - 1) / size);
        return list;
    }

    // ---- JSON and dates

    private static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    private static String str(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    private static long num(JsonObject o, String key, long otherwise) {
        try {
            return has(o, key) && o.get(key).isJsonPrimitive() ? Math.round(o.get(key).getAsDouble()) : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static boolean flag(JsonObject o, String key, boolean otherwise) {
        if (!has(o, key) || !o.get(key).isJsonPrimitive()) {
            return otherwise;
        }
        String value = o.get(key).getAsString();
        return "true".equals(value) || "1".equals(value);
    }

    /** An object, or a string holding one. */
    private static JsonObject obj(JsonObject o, String key) {
        if (!has(o, key)) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonObject() ? e.getAsJsonObject() : JsonParser.parseString(e.getAsString()).getAsJsonObject();
    }

    /** An array, or a string holding one (the app sends jsonlist as a string). */
    private static JsonArray array(JsonObject o, String key) {
        if (!has(o, key)) {
            return new JsonArray();
        }
        JsonElement e = o.get(key);
        return e.isJsonArray() ? e.getAsJsonArray() : JsonParser.parseString(e.getAsString()).getAsJsonArray();
    }

    /** The day of a date text ("2024-3-5", "2024-03-05 10:00:00") as yyyy-MM-dd, or null. */
    private static String day(String text) {
        Date date = parse(text, "yyyy-MM-dd");
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private static Date time(String text) {
        return parse(text, "yyyy-MM-dd HH:mm:ss");
    }

    private static String format(Date time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
    }

    private static Date parse(String text, String pattern) {
        try {
            return text == null ? null : new SimpleDateFormat(pattern).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
