/*
 * Records wall-clock timestamps at points in a module's startup and logs start, end and elapsed
 * figures for each. Start and end methods share static fields: a start method stores a time and
 * its partner end method subtracts it, so the end call needs its partner to have run first or it
 * subtracts 0. Several methods record only on their first call, skipping when their field is
 * already non-zero. logProcess keeps a running step log measured from the first static-code
 * timestamp. All methods except initialize first ask RedirectProxy and, when it reports isSupport,
 * return without doing their own work.
 */
package unnamed;

import com.huawei.ecs.mtk.log.Logger;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class BootTimeTracker {

    private static final String TAG_AUTO_LAUNCH = "HW_DEBUG";
    /**
     * Epoch-millisecond values from obtainCurrentTime, all starting at 0; workZoneAttachTime,
     * imResumeTime, dataLoadEndTime and dataDisplayTime treat 0 as not yet recorded.
     */
    private static long onStartStartTime;
    private static long onStartEndTime;
    private static long workZoneAttachTime;
    private static long imResumeTime;
    private static long dataLoadEndTime;
    private static long dataDisplayTime;

    private static AtomicInteger counter;
    private static ArrayList<String> events;
    /**
     * Time of the previous logProcess entry, read and replaced by every logProcess call; while it
     * is 0 the next entry is measured from staticStartTime.
     */
    private static volatile long lastProcessTime;

    private static long inflateStartTime;
    private static long loadStartTime;
    private static long loadEndTime;
    /**
     * Baseline for every total in logProcess and for the DATA DISPLAY cost; moduleStatic sets it
     * once.
     */
    private static long staticStartTime;
    private static long staticEndTime;
    private static long dataLoadStartTime;

    static {
        // Allocates counter and events only when RedirectProxy does not take over the static
        // initialisation.
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            BootTimeTracker.initialize();
        }
    }

    private static void initialize() {
        counter = new AtomicInteger(0);
        events = new ArrayList<>();
    }

    /**
     * Writes one line under the launch tag; for event "module onLoad" and cost 42 the text is "IM
     * module onLoad cost time : 42", with two spaces because the prefix already ends in one.
     */
    private static void logCost(String event, long cost) {
        if (RedirectProxy.redirect("logCost(java.lang.String,long)", new Object[]{event, new Long(cost)}, null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        AppLogger.getInstance().log("welink.im", "WeLinkLaunch", String.format(Locale.ENGLISH, "%s %s cost time : %s", new Object[]{"IM ", event, Long.valueOf(cost)}), null);
    }

    /**
     * Same line format as logCost, but carries the absolute end timestamp instead of a duration.
     */
    private static void logEnd(String event, long endTime) {
        if (RedirectProxy.redirect("logEnd(java.lang.String,long)", new Object[]{event, new Long(endTime)}, null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        AppLogger.getInstance().log("welink.im", "WeLinkLaunch", String.format(Locale.ENGLISH, "%s %s end time : %s", new Object[]{"IM ", event, Long.valueOf(endTime)}), null);
    }

    /**
     * Logs the step since the previous entry and the total since staticStartTime, then moves the
     * previous mark; e.g. staticStartTime 1000 and no earlier entry, a call at 1250 logs cost 250
     * and total 250, and a next call at 1400 logs cost 150 and total 400.
     */
    private static void logProcess(String event, long processTime) {
        if (RedirectProxy.redirect("logProcess(java.lang.String,long)", new Object[]{event, new Long(processTime)}, null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        // The first entry has no previous mark, so it is measured from the static-code start; if
        // moduleStatic has not run, both values are 0 and the figures are raw clock values.
        if (BootTimeTracker.lastProcessTime == 0) {
            BootTimeTracker.lastProcessTime = BootTimeTracker.staticStartTime;
        }
        AppLogger.getInstance().log("welink.im", "im_process", "( cost: " + (processTime - BootTimeTracker.lastProcessTime) + " ms ) total->" + (processTime - BootTimeTracker.staticStartTime) + " ms \t" + event, null);
        BootTimeTracker.lastProcessTime = processTime;
    }

    /**
     * Appending " complete" keeps end entries distinguishable from the matching start entries in
     * the step log.
     */
    private static void logProcessComplete(String event, long endTime) {
        if (RedirectProxy.redirect("logProcessComplete(java.lang.String,long)", new Object[]{event, new Long(endTime)}, null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        logProcess(event + " complete", endTime);
    }

    /**
     * Same line format as logEnd, with "start time" and the start timestamp.
     */
    private static void logStart(String event, long startTime) {
        if (RedirectProxy.redirect("logStart(java.lang.String,long)", new Object[]{event, new Long(startTime)}, null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        AppLogger.getInstance().log("welink.im", "WeLinkLaunch", String.format(Locale.ENGLISH, "%s %s start time : %s", new Object[]{"IM ", event, Long.valueOf(startTime)}), null);
    }

    public static void moduleOnStart() {
        if (RedirectProxy.redirect("moduleOnStart()", new Object[0], null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        // Not guarded, so every call overwrites the start time and adds a step entry.
        onStartStartTime = obtainCurrentTime();
        logStart("module onStart", BootTimeTracker.onStartStartTime);
        logProcess("module onStart", BootTimeTracker.onStartStartTime);
    }

    public static void moduleOnStartEnd() {
        if (RedirectProxy.redirect("moduleOnStartEnd()", new Object[0], null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        onStartEndTime = obtainCurrentTime();
        logEnd("module onStart", BootTimeTracker.onStartEndTime);
        // If moduleOnStart never ran, onStartStartTime is 0 and the logged cost equals the raw
        // clock value.
        logCost("module onStart", BootTimeTracker.onStartEndTime - BootTimeTracker.onStartStartTime);
        logProcessComplete("module onStart", BootTimeTracker.onStartEndTime);
    }

    public static void moduleOnload() {
        if (RedirectProxy.redirect("moduleOnload()", new Object[0], null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        // Like moduleOnStart, this re-records on every call, so the onLoad cost uses the latest
        // start.
        loadStartTime = obtainCurrentTime();
        logStart("module onLoad", BootTimeTracker.loadStartTime);
        logProcess("module onLoad", BootTimeTracker.loadStartTime);
    }

    public static void moduleOnloadEnd() {
        if (RedirectProxy.redirect("moduleOnloadEnd()", new Object[0], null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        loadEndTime = obtainCurrentTime();
        logEnd("module onLoad", BootTimeTracker.loadEndTime);
        logCost("module onLoad", BootTimeTracker.loadEndTime - BootTimeTracker.loadStartTime);
        logProcessComplete("module onLoad", BootTimeTracker.loadEndTime);
    }

    public static final void moduleStatic() {
        if (RedirectProxy.redirect("moduleStatic()", new Object[0], null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        // Only the first call records; later calls leave unchanged the baseline that all step
        // totals use.
        if (0 != BootTimeTracker.staticStartTime) {
            return;
        }
        staticStartTime = obtainCurrentTime();
        logStart("module static code", BootTimeTracker.staticStartTime);
        logProcess("module static code", BootTimeTracker.staticStartTime);
    }

    public static final void moduleStaticEnd() {
        if (RedirectProxy.redirect("moduleStaticEnd()", new Object[0], null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        // The first end mark is kept, so the logged static-code cost always comes from the first
        // start and end pair.
        if (0 != BootTimeTracker.staticEndTime) {
            return;
        }
        staticEndTime = obtainCurrentTime();
        logEnd("module static code", BootTimeTracker.staticEndTime);
        logCost("module static code", BootTimeTracker.staticEndTime - BootTimeTracker.staticStartTime);
        logProcessComplete("module static code", BootTimeTracker.staticEndTime);
    }

    private static long obtainCurrentTime() {
        // RedirectProxy may supply the clock value, and its result must then be a Long or the cast
        // throws; otherwise all figures are System.currentTimeMillis wall-clock ms, which can jump
        // if the device clock changes.
        RedirectProxy.Result redirect = RedirectProxy.redirect("obtainCurrentTime()", new Object[0], null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect);
        if (redirect.isSupport) {
            return ((Long) redirect.result).longValue();
        }
        return System.currentTimeMillis();
    }

    public static void onChatFragmentInflateEnd() {
        if (RedirectProxy.redirect("onChatFragmentInflateEnd()", new Object[0], null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        long currentTimeMillis = obtainCurrentTime() - BootTimeTracker.inflateStartTime;
        sb.append("Inflate ChatFragment cost ");
        sb.append(currentTimeMillis);
        sb.append(" ms, ");
        // 200 ms threshold: start 5000 and end 5250 give 250 and a warning, while 180 gives info;
        // without onChatFragmentInflateStart the start is 0 and the raw clock value lands on warn.
        if (currentTimeMillis > 200) {
            Logger.warn(TAG_AUTO_LAUNCH, sb);
        } else {
            Logger.info(TAG_AUTO_LAUNCH, sb);
        }
    }

    public static void onChatFragmentInflateStart() {
        if (RedirectProxy.redirect("onChatFragmentInflateStart()", new Object[0], null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        inflateStartTime = obtainCurrentTime();
    }

    public static void onDataDisplay() {
        if (RedirectProxy.redirect("onDataDisplay()", new Object[0], null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        // Only the first data display is logged; later calls return here.
        if (0 != BootTimeTracker.dataDisplayTime) {
            return;
        }
        dataDisplayTime = obtainCurrentTime();
        logEnd("**DATA DISPLAY**", BootTimeTracker.dataDisplayTime);
        // This cost is the total since module static code started, not since onDataLoad.
        logCost("**DATA DISPLAY**", BootTimeTracker.dataDisplayTime - BootTimeTracker.staticStartTime);
        logProcess("**DATA DISPLAY**", BootTimeTracker.dataDisplayTime);
    }

    public static void onDataLoad() {
        if (RedirectProxy.redirect("onDataLoad()", new Object[0], null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        // Re-recorded on each call and not written to the step log; onDataLoadEnd measures from
        // the latest value.
        dataLoadStartTime = obtainCurrentTime();
        logStart("**DATA LOAD**", BootTimeTracker.dataLoadStartTime);
    }

    public static void onDataLoadEnd() {
        if (RedirectProxy.redirect("onDataLoadEnd()", new Object[0], null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        // After the first end, later ends are dropped even if onDataLoad runs again.
        if (0 != BootTimeTracker.dataLoadEndTime) {
            return;
        }
        dataLoadEndTime = obtainCurrentTime();
        logEnd("**DATA LOAD**", BootTimeTracker.dataLoadEndTime);
        logCost("**DATA LOAD**", BootTimeTracker.dataLoadEndTime - BootTimeTracker.dataLoadStartTime);
    }

    public static void onImZoneResume() {
        if (RedirectProxy.redirect("onImZoneResume()", new Object[0], null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        if (0 != BootTimeTracker.imResumeTime) {
            return;
        }
        imResumeTime = obtainCurrentTime();
        logEnd("main page resume", BootTimeTracker.imResumeTime);
        // Measured from the main page attach; if onWorkZoneAttach has not run, workZoneAttachTime
        // is 0 and the cost is the raw clock value.
        logCost("main page resume", BootTimeTracker.imResumeTime - BootTimeTracker.workZoneAttachTime);
        logProcess("main page resume", BootTimeTracker.imResumeTime);
    }

    public static void onWorkZoneAttach() {
        if (RedirectProxy.redirect("onWorkZoneAttach()", new Object[0], null, RedirectController.com_huawei_hwespace_framework_util_BootTimeConsumingUtil$PatchRedirect).isSupport) {
            return;
        }
        if (0 != BootTimeTracker.workZoneAttachTime) {
            return;
        }
        workZoneAttachTime = obtainCurrentTime();
        logStart("main page attach", BootTimeTracker.workZoneAttachTime);
        // Gap between the end of module onStart and the page attach, relying on moduleOnStartEnd
        // having set onStartEndTime.
        logCost("main page attach", BootTimeTracker.workZoneAttachTime - BootTimeTracker.onStartEndTime);
        logProcess("main page attach", BootTimeTracker.workZoneAttachTime);
    }
}
