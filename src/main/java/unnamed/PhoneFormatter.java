package unnamed;

/**
 * Shows phone numbers: an 11-digit mobile number in groups of 3, 4 and 4; others as they are.
 */
public final class PhoneFormatter {
    private PhoneFormatter() {
    }

    public static String format(String number) {
        if (number != null && number.length() == 11 && number.matches("[0-9*]+")) {
            return number.substring(0, 3) + " " + number.substring(3, 7) + " " + number.substring(7);
        }
        return number;
    }

    /**
     * Hides all but the first three and the last four characters, e.g. "13812345678" gives "138****5678".
     */
    public static String formatMasked(String number) {
        if (number == null || number.length() <= 7) {
            return number;
        }
        StringBuilder masked = new StringBuilder(number.substring(0, 3));
        for (int i = 3; i < number.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(number.substring(number.length() - 4)).toString();
    }
}
