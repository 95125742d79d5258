/*
 * Defines a single-method callback that receives a text string.
 */
package unnamed;

public interface TextCallback {
	void handleText(String text) ;
}
