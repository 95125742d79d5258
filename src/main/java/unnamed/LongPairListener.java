/*
 * Callback receiving a row range given by begin and end.
 */
package unnamed;

public interface LongPairListener {

	/**
	 * 回调函数
	 */
	public void onRange(long beginRow, long endRow);
}
