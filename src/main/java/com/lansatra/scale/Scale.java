/*
 * Scale keeps one user's height, gender and age, plus one shared map of body measurements keyed by
 * readable names. The map is filled in one of two ways. getScaleParams computes every value from a
 * weight through ScaleFormula. Otherwise setCyData02 and setCyData03 decode two device packets
 * into it. The result is filtered against a key list and serialized to JSON with Gson. Nothing in
 * this class clears the map, so values from earlier calls stay until the same key is put again.
 */
package com.lansatra.scale;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

class Scale {
    /**
     * Picks the Attributes key list in matchParams: 0 and 1 have lists, and any other code yields
     * an empty JSON object.
     */
    private int companyCode = 0;
    private int userId;
    private float height;
    private int gender;
    private int age;
    private boolean haveAccess;
    private HashMap<String, Float> mParams;


    public Scale(int companyCode, int userId, float height, int gender, int age, boolean haveAccess) {
        this.companyCode = companyCode;
        this.userId = userId;
        // Height arrives in centimetres and is kept in metres, e.g. 175 becomes 1.75, which is the
        // unit ScaleFormula expects.
        this.height = height / 100.0f;
        this.gender = gender;
        this.age = age;
        this.haveAccess = haveAccess;
        mParams = new HashMap<>();
    }

    public int getCompanyCode() {
        return this.companyCode;
    }

    public void setCompanyCode(int companyCode) {
        this.companyCode = companyCode;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public float getHeight() {
        return this.height;
    }

    public void setHeight(float height) {
        // getHeight returns metres, so passing its result back here would divide by 100 a second
        // time.
        this.height = height / 100.0f;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isHaveAccess() {
        return this.haveAccess;
    }

    public void setHaveAccess(boolean haveAccess) {
        this.haveAccess = haveAccess;
    }


    /**
     * 计算出一系列身体参数
     *
     * @param weight mass
     */
    private void scaleParams(float weight) {
        // Fat and muscle come first because fat_mass derives from fat, and moisture, bone and fat
        // free mass all depend on fat_mass and muscle.
        float fat = ScaleFormula.getFat(weight, height, age, gender);
        float muscle = ScaleFormula.getMuscle(weight, height, age, gender);
        float fat_mass = ScaleFormula.getFatMass(weight, fat);
        mParams.put("weight", weight);
        mParams.put("fat", fat);
        mParams.put("muscle", muscle);
        mParams.put("fat mass", fat_mass);
        mParams.put("moisture", ScaleFormula.getMoisture(weight, fat_mass, gender));
        mParams.put("BMR", ScaleFormula.getBmr(weight, height, age, gender));
        mParams.put("bone", ScaleFormula.getBone(weight, fat_mass, muscle));
        mParams.put("protein", ScaleFormula.getProtein(weight, height, age, gender));
        mParams.put("skeletal muscle", ScaleFormula.getSkeletalMuscle(muscle));
        // The visceral fat, obesity level and body age formulas return int, so they are cast to
        // fit the float map.
        mParams.put("visceral fat", (float) (ScaleFormula.getVisceralFat(weight, height, age, gender)));
        mParams.put("muscle control", ScaleFormula.getMuscleControl(weight, height, age, gender, muscle));
        mParams.put("fat free mass", ScaleFormula.getFatFreeMass(weight, fat_mass));
        mParams.put("weight control", ScaleFormula.getWeightControl(weight, height));
        mParams.put("standard weight", ScaleFormula.getStandardWeight(height));
        mParams.put("obesity level", (float) (ScaleFormula.getObesityLevel(weight, height)));
        mParams.put("body age", (float) (ScaleFormula.getBodyAge(weight, height, age)));

        mParams.put("BMI", ScaleFormula.getBmi(weight, height));
    }


    private HashMap<String, Float> matchParams() {
        HashMap<String, Float> map = new HashMap<>();
        ArrayList<String> list = null;
        // A null list means no filtering key set, which leaves the returned map empty.
        switch (companyCode) {
            case 0:
                list = Attributes.AttrParams6;
                break;
            case 1:
                list = Attributes.AttrParams16;
                break;
            default:
                break;
        }
        if (list != null) {
            for (String element : list) {
                // Keys not yet present in mParams are skipped, so the JSON holds only values that
                // were computed or decoded.
                if (mParams.containsKey(element)) {
                    map.put(element, mParams.get(element));
                }
            }
        }
        return map;
    }

    /**
     * 字节转从高到低
     *
     * @param low_byte  低位字节
     * @param high_byte 高位字节
     * @return 组合后的值 / 10
     */
    public float endianOrder(byte low_byte, byte high_byte) {
        // Masking with 0xFF turns signed bytes into 0..255, e.g. low 0x2C and high 0x01 give 256 +
        // 44 = 300, returned as 30.0.
        int low = low_byte & 0xFF;
        int high = high_byte & 0xFF;
        return (high << 8 | low) / 10.0f;
    }


    /**
     * 获取各种身体参数
     *
     * @param weight    体重/kg
     * @param isBodyFat true：取身体参数 false：取人体秤参数
     * @return json格式
     */
    public String getScaleParams(float weight, boolean isBodyFat) {
        // Computing here overwrites any decoded packet values stored under the same keys.
        scaleParams(weight);
        HashMap<String, Float> map;
        if (isBodyFat) {// 取身体参数
            map = matchParams();
        } else {// 取人体秤参数
            map = new HashMap<>();
            // With isBodyFat false, only keys listed in AttrParams2 are kept.
            for (String key : Attributes.AttrParams2) {
                if (mParams.containsKey(key)) {
                    map.put(key, mParams.get(key));
                }
            }
        }
        Gson gson = new Gson();
        String data = gson.toJson(map);
        return data;
    }

    public void setCyData02(byte[] data) {
        // Weight is 12 bits: data[1] plus the low nibble of data[2], e.g. 0xE8 and 0x12 give 0x2E8
        // = 744, so 74.4 kg. The high nibble, 1 here, is the user id.
        float weight = ((data[1] & 0xff) | ((data[2] & 0x0F) << 8)) / 10.0f;//体重数据
        mParams.put("user id", (float) ((((data[2] & 0xff) >> 4))));
        // The status byte is not masked, so values above 127 are stored as negative numbers.
        mParams.put("status", (float) data[3]);

        mParams.put("weight", weight);
        mParams.put("fat", endianOrder(data[4], data[5]));
        mParams.put("moisture", endianOrder(data[6], data[7]));
        mParams.put("muscle", endianOrder(data[8], data[9]));
        // Multiplying by 10 undoes endianOrder's division, so BMR keeps the raw 16-bit value. Bone
        // uses a single byte divided by 10.
        mParams.put("BMR", endianOrder(data[10], data[11]) * 10);
        mParams.put("bone", (data[12] & 0xFF) / 10.0f);
        mParams.put("protein", endianOrder(data[13], data[14]));
        mParams.put("skeletal muscle", endianOrder(data[15], data[16]));
        mParams.put("fat mass", endianOrder(data[17], data[18]));
        // The packet carries no BMI, so it is derived from the decoded weight and the stored
        // height, which must be set before this call.
        mParams.put("BMI", ScaleFormula.getBmi(weight, height));
    }

    public void setCyData03(byte[] data) {
        // As with body age below, the factor of 10 restores the raw integer value.
        mParams.put("visceral fat", endianOrder(data[1], data[2]) * 10);
        mParams.put("muscle control", endianOrder(data[3], data[4]));
        mParams.put("fat free mass", endianOrder(data[5], data[6]));
        mParams.put("weight control", endianOrder(data[7], data[8]));
        mParams.put("standard weight", endianOrder(data[9], data[10]));
        mParams.put("obesity level", endianOrder(data[11], data[12]));
        mParams.put("body age", endianOrder(data[13], data[14]) * 10);

        // Bytes 16 to 19 form a little-endian 32-bit value, with data[16] as the lowest byte.
        int last_time = (data[16] & 0xFF) | (
                (data[17] & 0xFF) << 8) | (
                (data[18] & 0xFF) << 16) | (
                (data[19] & 0xFF) << 24);

        // Zero means no timestamp, so the key is left unchanged.
        if (last_time != 0) {
            mParams.put("measure timestamp", (float) last_time);
        }
    }


    /**
     * Unlike getScaleParams, this computes nothing and only reports values already decoded by
     * setCyData02 and setCyData03.
     */
    public String getCyParams() {
        HashMap<String, Float> map = matchParams();
        Gson gson = new Gson();
        return gson.toJson(map);
    }
}
