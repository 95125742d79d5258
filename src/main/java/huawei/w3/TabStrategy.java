/*
 * Contract for building the tab list and then reading it whole, by default or by module id.
 */
package huawei.w3;

import java.util.List;

public interface TabStrategy {
    WeTab getDefaultWeTab();

    List<WeTab> getWeTabs();

    void initTabData();

    WeTab getWeTab(String moduleId);
}
