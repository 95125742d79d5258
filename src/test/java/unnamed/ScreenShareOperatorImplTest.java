/*
 * Robolectric tests of the screen-share operator and the service behind it. The host ShareConfig
 * passes out whatever operator field the test has assigned, together with a whiteboard API that
 * only counts how often it is opened. The first test binds the real service through the shadow
 * application, starts a share and drives the floating bar's two buttons. The second test makes the
 * client callback throw and checks that "Stop" still removes the bar.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.cloudservice.mediasdk.ServiceCallback;
import com.huawei.cloudservice.mediasdk.capability.api.MediaShareOperator;
import com.huawei.cloudservice.mediasdk.capability.screenshare.ScreenShareManager;
import com.huawei.cloudservice.mediasdk.capability.screenshare.ScreenShareService;
import com.huawei.cloudservice.mediasdk.capability.screenshare.ShareServiceHelper;
import com.huawei.cloudservice.mediasdk.jni.MediaShareOperatorNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenShareOperatorImplTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The operator is read when the host's getter is called, so an operator built with the host
     * can still be returned by it.
     */
    private MediaShareOperator operator;

    private int whiteboards;

    private final ShareConfig host = new ShareConfig() {
        @Override
        public MediaShareOperator getShareOperator() {
            return operator;
        }

        @Override
        public WhiteboardApi getWhiteBoardApi() {
            // The type is ignored; each annotation request just raises the counter.
            return type -> ++whiteboards;
        }
    };

    @Test
    public void captureResultStartsTheShareThroughTheBoundServiceAndItsBarStopsIt() {
        // Granting the overlay permission lets the service add its floating bar as a window.
        ShadowSettings.setCanDrawOverlays(true);
        ScreenShareService service = Robolectric.setupService(ScreenShareService.class);
        // Binding to the service's component now delivers the real service's binder, with the
        // connection arriving through the main looper.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ScreenShareService.class),
            service.binder);
        operator = new ScreenShareOperatorImpl(42L, host, new ScreenShareManager(host));
        Intent capture = new Intent().putExtra("token", "projection-1");

        // a first start binds the service and answers success before the connection comes
        assertEquals(0, operator.startShare(capture));
        // The native side reports handle 42 as sharing as soon as startShare returns.
        assertTrue(MediaShareOperatorNative.isSharing(42L));
        // Idling the looper delivers the service connection, which moves the user to the home
        // screen and shows the bar.
        shadowOf(Looper.getMainLooper()).idle();
        // connected: the user goes home and the floating bar shows
        assertEquals(Intent.CATEGORY_HOME, shadowOf(app).getNextStartedActivity().getCategories().iterator().next());
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        assertEquals(1, views.size());

        // annotate opens the whiteboard; stop ends the share and returns to the meeting
        ViewGroup bar = (ViewGroup) views.get(0);
        // Child 0 of the bar stops the share, and child 1 opens annotation.
        assertEquals("Stop sharing", ((android.widget.Button) bar.getChildAt(0)).getText().toString());
        assertEquals("Annotate", ((android.widget.Button) bar.getChildAt(1)).getText().toString());
        bar.getChildAt(1).performClick();
        assertEquals(1, whiteboards);
        bar.getChildAt(0).performClick();
        // Idling lets the stop finish before the native sharing state and the returning intent are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MediaShareOperatorNative.isSharing(42L));
        Intent back = shadowOf(app).getNextStartedActivity();
        assertNotNull(back);
        // The intent back to the meeting carries KEY_FROM_SCREEN set to true.
        assertTrue(back.getBooleanExtra(ShareServiceHelper.KEY_FROM_SCREEN, false));
    }

    @Test
    public void stopOnTheBarRemovesItWhenTheMeetingSideIsGone() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        ScreenShareService service = Robolectric.setupService(ScreenShareService.class);
        service.binder.startService(new ServiceCallback.Stub() {
            @Override
            public void onShareSuccess() {
            }

            @Override
            public void onStopScreenShare() throws RemoteException {
                // Throws as a dead client would, to show the bar still goes away when the meeting
                // side cannot be reached.
                throw new RemoteException("client died");
            }

            @Override
            public void onStartAnnotation() {
            }

            @Override
            public void onShareFail(int errCode) {
            }
        });
        // The bar is added directly through the binder, without starting a share.
        service.binder.addFloatView();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        assertEquals(1, windows.getViews().size());

        ((ViewGroup) windows.getViews().get(0)).getChildAt(0).performClick();
        // The thrown RemoteException does not keep the bar on screen.
        assertEquals(0, windows.getViews().size());
    }
}
