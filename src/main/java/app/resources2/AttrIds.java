/*
 * Holds the resource ids of the app's attributes as public int constants, for other code to use
 * where an attribute id is expected.
 */
package app.resources2;

/** Resource ids of the attributes used by the app. */
public final class AttrIds {
	/**
	 * Fields with a constant initializer are compile-time constants, so Java copies their values
	 * into each reading class, and changing one means recompiling those readers.
	 */
	public static final int alpha = 0x7f04002b;
	public static final int fastScrollEnabled = 0x7f040142;
	public static final int fastScrollHorizontalThumbDrawable = 0x7f040143;
	public static final int fastScrollHorizontalTrackDrawable = 0x7f040144;
	public static final int fastScrollVerticalThumbDrawable = 0x7f040145;
	public static final int fastScrollVerticalTrackDrawable = 0x7f040146;
	public static final int font = 0x7f04015c;
	public static final int fontProviderAuthority = 0x7f04015e;
	public static final int fontProviderCerts = 0x7f04015f;
	public static final int fontProviderFetchStrategy = 0x7f040160;
	public static final int fontProviderFetchTimeout = 0x7f040161;
	public static final int fontProviderPackage = 0x7f040162;
	public static final int fontProviderQuery = 0x7f040163;
	public static final int fontStyle = 0x7f040164;
	public static final int fontVariationSettings = 0x7f040165;
	public static final int fontWeight = 0x7f040166;
	public static final int layoutManager = 0x7f0401af;
	/**
	 * Having no initializer, this blank final is not a compile-time constant, so readers load it
	 * from this class at run time.
	 */
	public static final int recyclerViewStyle;
	public static final int reverseLayout = 0x7f040277;
	public static final int spanCount = 0x7f04029a;
	public static final int stackFromEnd = 0x7f0402a0;
	public static final int ttcIndex = 0x7f040331;

	static {
		// Java requires the blank final to be assigned exactly once, and this happens when the
		// class is initialized.
		recyclerViewStyle = 0x7f040272;
	}
}
