/*
 * Robolectric tests of the messages tab and the chat screen, built on helpers from
 * `MessageTestSupport` that open the tab, add members, deliver incoming IM messages and list IM
 * conversations. Each test makes a conversation exist by receiving a message, opens it from its
 * row and drives the chat: sending text, starting a voice call, blocking or reporting the peer,
 * and sending a location picked on a map screen. Results are checked both on screen and in the IM
 * conversation list or the server state.
 */
package com.jalsatra.flank.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.dialog.BlackListDialog;
import com.jalsatra.flank.expand.dialog.CommonDialog;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.home.info.HomeInfoFragment;
import com.jalsatra.flank.ui.home.info.report.ReportFragment;
import com.jalsatra.flank.utils.LocationUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.message.chat.ChatActivity;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.ContainerActivity;

import stubserver.State;

public class ChatTest extends MessageTestSupport {

    /** The tab lists the IM conversations; a tap opens the chat, a long press deletes. */
    @Test
    public void listOpenAndDeleteConversations() {
        MainActivity main = openMessages(1);
        State.Member alice = member("13800000002", "Alice", 2);
        // An incoming message is what creates the conversation row, showing the sender's name and
        // text.
        receive(alice, "hello");
        View root = main.getWindow().getDecorView();
        waitFor("conversation row", () -> findText(root, "Alice") != null);
        assertNotNull(findText(root, "hello"));

        ((View) findText(root, "Alice").getParent().getParent()).performClick();
        ChatActivity chat = follow();
        assertEquals(String.valueOf(alice.id), chat.getIntent().getStringExtra(Config.DATA_ID));
        assertNotNull(findText(chat.getWindow().getDecorView(), "hello"));
        close(chat);

        ((View) findText(root, "Alice").getParent().getParent()).performLongClick();
        AlertDialog menu = (AlertDialog) latestDialog();
        // The long-press menu's first item deletes the conversation, both from the list and from
        // IM.
        menu.getListView().performItemClick(null, 0, 0);
        waitFor("row removed", () -> findText(root, "Alice") == null);
        assertTrue(conversations().isEmpty());
    }

    /**
     * A message must arrive first, because a row exists only for an existing conversation; the
     * "hi" bubble is also what `sendTextAndCall` uses to find the peer's avatar.
     */
    private ChatActivity openChat(MainActivity main, State.Member peer) {
        receive(peer, "hi");
        View root = main.getWindow().getDecorView();
        waitFor("conversation row", () -> findText(root, peer.nickName) != null);
        ((View) findText(root, peer.nickName).getParent().getParent()).performClick();
        return follow();
    }

    /** A sent text shows in the chat and in the list; the voice action calls the peer. */
    @Test
    public void sendTextAndCall() {
        MainActivity main = openMessages(1);
        State.Member alice = member("13800000002", "Alice", 2);
        ChatActivity chat = openChat(main, alice);
        View screen = chat.getWindow().getDecorView();
        // The first EditText in the chat is the message input.
        EditText input = findEditText(screen);
        input.setText("nice to meet you");
        click(screen, "发送");
        waitFor("sent message", () -> findText(screen, "nice to meet you") != null);
        // IM's record of the conversation now ends with the sent text.
        assertEquals("nice to meet you", conversations().get(0).getLastMessage().getTextElem().getText());
        waitFor("list updated", () -> findText(main.getWindow().getDecorView(), "nice to meet you") != null);

        // the peer's avatar opens their profile
        ((ViewGroup) findText(screen, "hi").getParent()).getChildAt(0).performClick();
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeInfoFragment.class.getCanonicalName(), profile.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals(String.valueOf(alice.id), profile.getBundleExtra(ContainerActivity.BUNDLE).getString(Config.DATA));

        click(screen, "更多");
        ((View) findText(screen, "语音").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("语音呼叫:Alice", ShadowToast.getTextOfLatestToast());
        Activity call = follow();
        assertTrue(call instanceof TRTCAudioCallActivity);
        assertNotNull(findText(call.getWindow().getDecorView(), "Alice"));
    }

    /** The chat's menu blocks the peer on the server and in IM, or opens the report screen. */
    @Test
    public void blockOrReportFromChat() {
        MainActivity main = openMessages(1);
        State.Member alice = member("13800000002", "Alice", 2);
        ChatActivity chat = openChat(main, alice);
        chat.findViewById(R.id.iv_right_icon).performClick();
        click(shown(BlackListDialog.class), "拉黑");
        click(shown(CommonDialog.class), "确定拉黑");
        waitFor("blocked", () -> "已添加到黑名单".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (state()) {
            // A blacklist row from me to Alice exists on the server.
            assertTrue(state().blacklist.stream().anyMatch(b -> b.memberId == me.id && b.targetId == alice.id));
        }
        // A message from the blocked peer must not appear in the open chat.
        receive(alice, "are you there");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findText(chat.getWindow().getDecorView(), "are you there"));

        // Two idle seconds let the click throttle pass before the same icon is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        chat.findViewById(R.id.iv_right_icon).performClick();
        click(shown(BlackListDialog.class), "举报");
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportFragment.class.getCanonicalName(), report.getStringExtra(ContainerActivity.FRAGMENT));
    }

    /**
     * Depth-first, parent-before-children search that returns the first EditText found, or null
     * when none exists.
     */
    private static EditText findEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** A place picked on the map-select screen is sent into the chat as a location message. */
    @Test
    public void sendMyLocation() {
        deviceLocation(39.9035, 116.3978); // by 天安门广场
        MainActivity main = openMessages(1);
        State.Member alice = member("13800000002", "Alice", 2);
        ChatActivity chat = openChat(main, alice);
        View screen = chat.getWindow().getDecorView();
        click(screen, "更多");
        ((View) findText(screen, "位置").getParent()).performClick();
        ContainerActivity map = follow();
        View mapScreen = map.getWindow().getDecorView();
        waitFor("nearby places", () -> findText(mapScreen, "中国国家博物馆") != null);
        // A place far from the fix is absent from the nearby list.
        assertNull(findText(mapScreen, "外滩"));
        // a keyword search stays within 1000 m of the stored location
        ((EditText) map.findViewById(R.id.ed_search)).setText("博物馆");
        // The square doesn't match the keyword, so its disappearance shows the search results have
        // replaced the nearby list.
        waitFor("search", () -> findText(mapScreen, "天安门广场") == null);
        assertNotNull(findText(mapScreen, "中国国家博物馆"));
        assertNull(findText(mapScreen, "上海博物馆"));
        ((EditText) map.findViewById(R.id.ed_search)).setText("");
        waitFor("nearby again", () -> findText(mapScreen, "天安门广场") != null);
        ((View) findText(mapScreen, "天安门广场").getParent()).performClick();
        assertTrue(map.isFinishing());
        waitFor("location message", () -> findText(screen, "[位置] 天安门广场") != null);
        V2TIMLocationElem sent = conversations().get(0).getLastMessage().getLocationElem();
        // The message carries the picked place's coordinates, not the device fix: 39.903182 rather
        // than 39.9035.
        assertEquals(39.903182, sent.getLatitude(), 1e-6);
        assertEquals(116.397755, sent.getLongitude(), 1e-6);
    }

    /** A closed chat no longer takes the places picked on the map. */
    @Test
    public void locationGoesOnlyToTheOpenChat() {
        deviceLocation(39.9035, 116.3978);
        MainActivity main = openMessages(1);
        State.Member alice = member("13800000002", "Alice", 2);
        State.Member bob = member("13800000003", "Bob", 2);
        // Alice's chat is opened and closed first, so a place picked later must reach only Bob's
        // chat.
        close(openChat(main, alice));
        ChatActivity chat = openChat(main, bob);
        View screen = chat.getWindow().getDecorView();
        click(screen, "更多");
        ((View) findText(screen, "位置").getParent()).performClick();
        View mapScreen = follow().getWindow().getDecorView();
        waitFor("nearby places", () -> findText(mapScreen, "天安门广场") != null);
        ((View) findText(mapScreen, "天安门广场").getParent()).performClick();
        waitFor("location message", () -> findText(screen, "[位置] 天安门广场") != null);
        // Bob's conversation ends with a location message; Alice's still ends with the text "hi".
        for (V2TIMConversation c : conversations()) {
            assertEquals(c.getUserID().equals(String.valueOf(bob.id)) ? V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION
                    : V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, c.getLastMessage().getElemType());
        }
    }

    /**
     * Enables the GPS provider on the shadowed LocationManager and simulates a fix stamped with
     * the current time; both tests call it before opening the messages tab.
     */
    private void deviceLocation(double lat, double lng) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
        // the app's launch screen starts the location service and keeps the fix
        LocationUtils.getInstance().startLocalService();
        LocationUtils.getInstance().stopLocalService();
    }
}
