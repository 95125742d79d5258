/*
 * Checks, under Robolectric, four things of the instant-message SDK: its start-up logging, how it
 * handles app-notify acknowledgements, a few field codecs, and the lookup of its bundled message
 * resource. The start-up test starts nothing itself. It only reads the SDK log file from the
 * application's files directory and the ShadowLog buffer, so it depends on the module having
 * started by the time it runs. The notify helper builds the notice maps that the acknowledgement
 * test wraps in one ack and hands to the helper several times.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.huawei.ecs.mip.msg.NotifyQueryAppNotifyAck;
import com.huawei.ecs.mtk.pml.CodecException;
import com.huawei.im.esdk.dao.impl.InstantMessageDao;
import com.huawei.im.esdk.module.appnotify.AppNotifyHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ImSdkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds one notice as a plain string map. Its content is "notify " plus the id, which is the
     * text the acknowledgement test later reads back from the message store.
     */
    private static Map<String, String> notify(String id, String module) {
        Map<String, String> fields = new HashMap<>();
        fields.put("notifyId", id);
        fields.put("notifyModule", module);
        fields.put("content", "notify " + id);
        fields.put("priority", "1");
        return fields;
    }

    /**
     * The path is resolved under the application's files directory and decoded as UTF-8. A missing
     * file throws, which fails the test instead of comparing against an empty string.
     */
    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(app.getFilesDir(), path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void startOpensTheSdkLogAndTimesTheModule() throws Exception {
        String sdkLog = read("log/ImSDKLog.txt");
        // The banner and its newline must be the very first bytes, so any line written before the
        // banner fails this check.
        assertTrue(sdkLog.startsWith(Banner.getBanner() + "\n"));
        // Some entry must be at INFO level and carry the id of the test's own thread. The whole
        // log is the failure message so a mismatch shows what was written.
        assertTrue(sdkLog, sdkLog.contains("INFO [" + Thread.currentThread().getId()));
        assertTrue(sdkLog.contains("com.huawei.hwespace.ImModule IM module started"));
        // Each android.util.Log call captured by ShadowLog is flattened to "tag msg" lines, so a
        // single contains check can search every captured entry.
        StringBuilder launch = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            launch.append(item.tag).append(' ').append(item.msg).append('\n');
        }
        // The expected text is matched verbatim, including the double space before "module", so
        // the logged wording must not change.
        assertTrue(launch.toString(), launch.toString().contains("welink.im/WeLinkLaunch IM  module onStart cost time : "));
        assertTrue(launch.toString().contains("welink.im/im_process ( cost: "));
    }

    @Test
    public void appNotifyAckStoresEachNewRedPacketOnce() {
        NotifyQueryAppNotifyAck ack = new NotifyQueryAppNotifyAck();
        ack.setAppNotify(Arrays.asList(notify("7", "welink-redpacket"), notify("8", "welink-calendar"),
                notify("x9", "welink-redpacket")));
        // The ack carries three notices, and only the one with id 7 is expected to be stored.
        assertTrue(AppNotifyHelper.handleAck(ack));
        // Querying ids 7, 8 and 9 finds one message. So neither the notice of the other module nor
        // the one whose id is "x9" may appear under those ids.
        Map<String, ?> stored = InstantMessageDao.queryMessagesByIds(Arrays.asList("7", "8", "9"));
        assertEquals(1, stored.size());
        assertEquals("notify 7", InstantMessageDao.queryMessagesByIds(Arrays.asList("7")).get("7").getContent());
        // Handling the same ack again still returns true but adds no second copy, so the module
        // still holds exactly one message.
        assertTrue(AppNotifyHelper.handleAck(ack));
        assertEquals(1, InstantMessageDao.queryMessages("welink-redpacket").size());

        ack.setAppNotify(Arrays.asList(notify("8", "welink-calendar")));
        // An ack with only the other module's notice yields false, since nothing in it is stored.
        assertFalse(AppNotifyHelper.handleAck(ack));
    }

    @Test
    public void codecsDecodeFieldsAndRefuseBadOnes() throws Exception {
        assertEquals(Long.valueOf(42), LongCodec.parseLong("42"));
        // An empty field decodes to null rather than throwing.
        assertNull(LongCodec.parseLong(""));
        assertEquals(Byte.valueOf((byte) -5), ByteCodec.parseByte("-5"));
        // 300 lies outside the byte range of -128 to 127. The parser must throw a CodecException
        // with exactly this message, and returning normally reaches fail().
        try {
            ByteCodec.parseByte("300");
            fail();
        } catch (CodecException expected) {
            assertEquals("not a byte value", expected.getMessage());
        }
        // The slice views {2, 3}: offset 1 and length 2 over {1, 2, 3, 4}. byteAt is relative to
        // the offset, so index 1 reads element 1 + 1 = 2, which is 3. copyRange returns just those
        // two bytes.
        ByteSlice slice = new ByteSlice(new byte[] {1, 2, 3, 4}, 1, 2);
        assertEquals(3, slice.byteAt(1));
        assertTrue(Arrays.equals(new byte[] {2, 3}, slice.copyRange()));
    }

    @Test
    public void sdkMessagesAreReadFromTheRawResource() {
        assertTrue(EcsLogUtils.readMessageResource(app).startsWith("0=Success\n"));
        // A file name with no directory part yields an empty path rather than a path or null.
        assertEquals("", EcsLogUtils.getSdkLogFilePath("name-without-dir"));
    }
}
