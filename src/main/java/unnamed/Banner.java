/*
 * Builds a fixed, framed multi-line text banner once, in a static initializer when the class
 * loads. getBanner then returns that same String on every call.
 */
package unnamed;

public class Banner {
    /**
     * Set only by the static block below, so getBanner never sees it null once the class is
     * initialized.
     */
    private static String banner;
    public static String getBanner() {
        return banner;
    }

    static{
        // Each appended row is padded to the same width so the frame lines up.
        TextBuilder builder = TextBuilder.create();
        builder.append("============================================================================\n");
        builder.append("====                                                                    ====\n");
        builder.append("====                     eSpace Mobile SDK for Java                     ====\n");
        builder.append("====                     version ").append("2023/08/15 11:10:22").append("                    ====\n");
        builder.append("====       MIP(Mobile Interface Protocol) with MTK(Mini Tool Kit)       ====\n");
        builder.append("====                 ECS(Enterprise Communication Suite)                ====\n");
        builder.append("====        Copyright (c) 2011-2019 Example Software Holdings Inc       ====\n");
        builder.append("====                         All rights reserved.                       ====\n");
        builder.append("====                                                                    ====\n");
        // The closing border has no trailing newline, so the caller decides how the banner ends.
        builder.append("============================================================================");
        banner = builder.build();
    }

}
