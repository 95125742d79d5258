/*
 * Checks where a download resumes: at the size of the partly written local file, or at zero when
 * the total size is zero, the file is absent or the path is null.
 */
package com.huawei.it.clouddrivelib.task;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TaskUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void downloadResumesAtLocalFileSize() throws Exception {
        File part = new File(app.getFilesDir(), "download/report.pdf");
        part.getParentFile().mkdirs();
        Files.write(part.toPath(), new byte[300]);
        // 300 bytes are on disk of a 1000-byte total, so the download resumes at byte 300.
        assertEquals(300, TaskUtil.getStartIndex(1000, part.getPath()));
        assertEquals(0, TaskUtil.getStartIndex(0, part.getPath()));
        assertEquals(0, TaskUtil.getStartIndex(1000, new File(app.getFilesDir(), "download/none.pdf").getPath()));
        assertEquals(0, TaskUtil.getStartIndex(1000, null));
    }
}
