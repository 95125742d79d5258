/*
 * Pairs the flag passed to BaseFlagSetting with an accompanying text value.
 */
package unnamed;

public class ResultWithText extends BaseFlagSetting{

    public ResultWithText(boolean result, String text) {
        super(result);
        this.text = text;
    }

    private String text;

    public String getText() {
        return text;
    }
}
