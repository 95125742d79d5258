/*
 * Checks with Robolectric that VideoControllerBinding, built over the inflated video_controller
 * layout, tags its root with itself and does not throw on a click before any controller is set.
 * Once setVariable gets BR.videoController, each bar view's click must reach the matching
 * ConfVideoControllerUI method with the clicked view, and clearing the controller must stop the
 * forwarding. A dynamic proxy implements the controller interface and records each call as the
 * method name and the clicked view's simple class name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.cloudservice.mediaserviceui.BR;
import com.huawei.cloudservice.mediaserviceui.R;
import com.huawei.cloudservice.mediaserviceui.conference.view.ConfVideoControllerUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoControllerBindingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void barButtonsReachTheControllerOnceItIsSet() {
        View root = LayoutInflater.from(app).inflate(R.layout.video_controller, null);
        VideoControllerBinding binding = new VideoControllerBinding(null, root);
        assertSame(binding, root.getTag());
        binding.micText.performClick();

        List<String> calls = new ArrayList<>();
        ConfVideoControllerUI controller = (ConfVideoControllerUI) Proxy.newProxyInstance(
            ConfVideoControllerUI.class.getClassLoader(), new Class<?>[] {ConfVideoControllerUI.class},
            (proxy, method, args) -> calls.add(method.getName() + ":" + ((View) args[0]).getClass().getSimpleName()));
        // BR._all names no variable of this binding, so setVariable must answer false.
        assertFalse(binding.setVariable(BR._all, controller));
        binding.setVariable(BR.videoController, controller);
        binding.micText.performClick();
        binding.micLayout.performClick();
        binding.shareText.performClick();
        binding.signalView.performClick();
        binding.audienceContainer.performClick();
        // Two views share one handler: micText and micLayout both reach onMicClick, while
        // signalView reaches onCameraClick.
        assertEquals(List.of("onMicClick:TextView", "onMicClick:LinearLayout", "onShareClick:TextView",
            "onCameraClick:SignalView", "onAudienceClick:RelativeLayout"), calls);

        binding.setVideoController(null);
        binding.chatText.performClick();
        // Still five: with the controller set to null, the chatText click reaches no method.
        assertEquals(5, calls.size());
    }
}
