package com.huawei.hwmbiz.im;


public class SensitiveWordFilter {
    public java.lang.Object initVideoRender(android.content.Context p0, com.huawei.hwmsdk.enums.ConfServerType p1) {
        return null;
    }
    public static com.huawei.hwmbiz.im.SensitiveWordFilter ins() {
        if (singleIns == null) {
            singleIns = new com.huawei.hwmbiz.im.SensitiveWordFilter();
        }
        return singleIns;
    }
    public java.lang.Object loadData(java.lang.Object p0) {
        return loadData(p0 == null ? "" : p0.toString());
    }
    /**
     * Takes the meeting's sensitive words (separated by commas, semicolons, bars or blanks); an empty text clears them.
     */
    public java.lang.Object loadData(java.lang.String p0) {
        java.util.List<String> loaded = new java.util.ArrayList<>();
        for (String word : (p0 == null ? "" : p0).split("[,;|\\s]+")) {
            if (!word.isEmpty()) {
                loaded.add(word);
            }
        }
        words = loaded;
        return null;
    }
    /**
     * @return the text with each sensitive word in it replaced by as many asterisks
     */
    public String filter(String text) {
        for (String word : words) {
            text = text.replace(word, "*".repeat(word.length()));
        }
        return text;
    }
    private java.util.List<String> words = new java.util.ArrayList<>();
    public java.lang.Object unInitRender() {
        return null;
    }
    private static com.huawei.hwmbiz.im.SensitiveWordFilter singleIns;
}
