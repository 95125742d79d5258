package unnamed;

/**
 * A result of the speech service: the JSON it answered.
 */
public class HivoiceResult {
    private String rawJson;

    public String getRawJson() {
        return rawJson;
    }

    public void setRawJson(String rawJson) {
        this.rawJson = rawJson;
    }
}
