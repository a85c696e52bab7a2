/*
 * Exercises the Me tab hosted in a plain FragmentActivity for a logged-in user. The avatar test
 * follows the whole chain by hand: the tab starts the picture picker, the picker asks the gallery,
 * a registered stream serves the picked image, and results are handed back in turn to the picker
 * and to the host. The tab then starts the cut screen, whose result leads to an upload; the test
 * waits for both the stored profile and the header image and compares the stored file with the
 * server's. The nickname test saves a new name through the nickname editor and waits for the open
 * tab's header to show it.
 */
package com.obvitec.ruht.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.config.Contents;
import com.obvitec.ruht.ui.me.setting.SettingNickNameActivity;
import com.obvitec.ruht.ui.more.CutAvatarActivity;
import com.obvitec.ruht.ui.more.CutAvatarActivityTest;
import com.obvitec.ruht.ui.more.SelectSingelPictureActivity;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileInputStream;

import static com.obvitec.ruht.ui.me.setting.SettingActivityTest.click;
import static com.obvitec.ruht.ui.me.setting.SettingEditorsTest.editor;
import static com.obvitec.ruht.ui.me.setting.SettingEditorsTest.serverClient;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FragmentActivity main;
    private MeFragment me;

    /** The Me tab of a logged-in user, in the main screen. */
    @Before
    public void setUp() throws Exception {
        // Sets the language preference to true before any screen is built.
        PreferencesUtils.putBooleanToSPMap(RuntimeEnvironment.getApplication(), "language", true);
        // Cache files go to a fresh temporary folder for each test.
        Contents.FILE_PATH = folder.newFolder("cache").getAbsolutePath();
        server.login("13800000061", "secret", 175, 70);
        main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        me = new MeFragment();
        // commitNow attaches the fragment and creates its views before the test continues.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
    }

    @Test
    public void aPickedAndCutPictureBecomesTheAvatarOnTheServerAndInTheHeader() throws Exception {
        // The header shows the phone number when no nickname has been set.
        assertEquals("13800000061", me.tvNickname.getText().toString());
        me.ivHead.performClick();
        ShadowActivity.IntentForResult select = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectSingelPictureActivity.class.getName(), select.intent.getComponent().getClassName());

        // The picker asks the system's gallery, which answers with a content address.
        SelectSingelPictureActivity picker = Robolectric.buildActivity(SelectSingelPictureActivity.class, select.intent).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // The content resolver serves the picture file for that content address.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(image, new FileInputStream(CutAvatarActivityTest.picture(folder.getRoot())));
        // Gallery result to the picker first, then the picker's own result to the host, in that
        // order.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(image));
        shadowOf(main).receiveResult(select.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CutAvatarActivity.class.getName(), crop.getComponent().getClassName());
        CutAvatarActivity cut = Robolectric.buildActivity(CutAvatarActivity.class, crop).setup().get();
        // Cutting sets the result that the host receives next.
        cut.findViewById(R.id.btn_cut).performClick();
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, shadowOf(cut).getResultIntent());

        // Waits for the stored profile to have a head image file and for the header background to
        // be drawn.
        ServerRule.await(() -> DaoManager.getInstance().getUserInfo().getHeadImgFile() != null && me.ivHeadBg.getDrawable() != null);
        assertEquals(serverClient().getHeadImgFile(), DaoManager.getInstance().getUserInfo().getHeadImgFile());
    }

    @Test
    public void aNewNicknameReachesTheServerAndTheHeader() throws Exception {
        final SettingNickNameActivity nick = Robolectric.buildActivity(SettingNickNameActivity.class, editor(SettingNickNameActivity.class)).setup().get();
        ((EditText) nick.findViewById(R.id.et_name)).setText("  Runner ");
        click(nick, R.id.rl_right);
        // The tab already on screen must show the new name without being rebuilt.
        ServerRule.await(() -> "Runner".equals(me.tvNickname.getText().toString()));
        assertEquals("Runner", serverClient().getNickName());
    }
}
