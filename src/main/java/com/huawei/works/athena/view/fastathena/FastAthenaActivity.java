package com.huawei.works.athena.view.fastathena;

import com.huawei.works.athena.view.MainActivity;

/**
 * The quick assistant screen; its dialogue rows sit flush with the screen edges.
 */
public class FastAthenaActivity extends MainActivity {
}
