/*
 * Single callback with no arguments and no result, fired through onSuccess.
 */
package unnamed;

public interface SuccessCallback {

    void onSuccess();
}
