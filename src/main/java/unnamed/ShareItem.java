package unnamed;

import com.huawei.preconfui.model.enumbean.ShareTypeEnum;

/**
 * One way of sharing a conference in the share menu: its kind (COPY or SMS), its name and the text it shares.
 */
public class ShareItem {
    private final ShareTypeEnum type;

    private final String name;

    private final String text;

    public ShareItem(ShareTypeEnum type, String name, String text) {
        this.type = type;
        this.name = name;
        this.text = text;
    }

    public ShareTypeEnum getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
