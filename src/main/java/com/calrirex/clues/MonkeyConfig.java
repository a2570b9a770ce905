/*
 * Holds build settings as package-private static String constants, with no methods. Every value is
 * text, even the flags, so readers must compare strings rather than test booleans or numbers. Most
 * flags are "0" or "1", the file-type lists separate glob patterns with "|", and some values are
 * raw fragments in Gradle or Android manifest syntax. Changing a value here changes only the
 * constant's text; the class does nothing to check it.
 */
package com.calrirex.clues;

class MonkeyConfig{
	static final String ANALYTICS="none";
	static final String ANDROID_APP_LABEL="@string/app_name";
	static final String ANDROID_APP_PACKAGE="com.calrirex.clues";
	static final String ANDROID_GAMEPAD_ENABLED="0";
	/**
	 * Each Gradle fragment ends with a newline and a tab, so any text added after it starts on a
	 * new line indented by one tab.
	 */
	static final String ANDROID_GRADLE_APP_BODY="apply plugin: 'com.google.gms.google-services'\n\t";
	static final String ANDROID_GRADLE_APP_DEPENDENCIES="compile 'com.google.firebase:firebase-ads:12.+'\n\t";
	static final String ANDROID_GRADLE_ROOT_DEPENDENCIES="classpath 'com.google.gms:google-services:3.2.0'\n\t";
	static final String ANDROID_IAP_PROVIDER="brl";
	static final String ANDROID_LANGUTIL_ENABLED="0";
	static final String ANDROID_LIBGOOGLEPLAY_AVAILABLE="1";
	static final String ANDROID_MANIFEST_ACTIVITY="\n";
	/**
	 * The fragment is indented with two tabs and holds a meta-data element and an ad activity
	 * element with translucent theme and many config changes handled in place.
	 */
	static final String ANDROID_MANIFEST_APPLICATION="\t\t<meta-data android:name=\"com.google.android.gms.version\" android:value=\"@integer/google_play_services_version\" />\n\t\t<activity android:name=\"com.google.android.gms.ads.AdActivity\" android:configChanges=\"keyboard|keyboardHidden|orientation|screenLayout|uiMode|screenSize|smallestScreenSize\" android:theme=\"@android:style/Theme.Translucent\" />\n\n";
	/**
	 * Only a single uses-permission element, ending in a newline.
	 */
	static final String ANDROID_MANIFEST_MAIN="<uses-permission android:name=\"com.android.vending.BILLING\" />\n";
	static final String ANDROID_NATIVE_GL_ENABLED="0";
	static final String ANDROID_SCREEN_ORIENTATION="portrait";
	/**
	 * The version code and version name are separate strings here, "1" and "1.0.1", and nothing in
	 * this class keeps them in step.
	 */
	static final String ANDROID_VERSION_CODE="1";
	static final String ANDROID_VERSION_NAME="1.0.1";
	/**
	 * Patterns use "*" wildcards and are separated by "|" with no spaces, e.g. "*.bin|*.dat" names
	 * two extensions.
	 */
	static final String BINARY_FILES="*.bin|*.dat";
	static final String BRL_DATABUFFER_IMPLEMENTED="1";
	static final String BRL_GAMETARGET_IMPLEMENTED="1";
	static final String BRL_HTTPREQUEST_IMPLEMENTED="1";
	static final String BRL_MONKEYSTORE_IMPLEMENTED="1";
	static final String BRL_THREAD_IMPLEMENTED="1";
	static final String CD="";
	static final String CONFIG="release";
	static final String CURRENCY_MODE="items";
	static final String DEBUG_PRINT_WORDS_FOR_SCREENSHOTS="0";
	static final String FACEBOOK_APP_ID="";
	static final String HAS_FACEBOOK="0";
	static final String HAS_INAPP="1";
	static final String HAS_INHOUSE_ADS="1";
	static final String HOST="winnt";
	static final String IMAGE_FILES="*.png|*.jpg|*.gif|*.bmp";
	static final String IS_PLAY_SERVICES_ADDED="1";
	static final String LANG="java";
	static final String MIXED_CLUES="1";
	static final String MODPATH="";
	static final String MOJO_DRIVER_IMPLEMENTED="1";
	static final String MOJO_HICOLOR_TEXTURES="1";
	static final String MOJO_IMAGE_FILTERING_ENABLED="1";
	static final String MUSIC_FILES="*.wav|*.ogg|*.mp3|*.m4a";
	static final String NETWORK_ADS="1";
	static final String OPENGL_DEPTH_BUFFER_ENABLED="1";
	static final String OPENGL_GLES20_ENABLED="0";
	static final String SAFEMODE="0";
	static final String SHOW_FPS="0";
	static final String SOUND_FILES="*.wav|*.ogg|*.mp3|*.m4a";
	/**
	 * Holds one absolute path with forward slashes to a single .aidl interface file, not a list.
	 */
	static final String SRCS="C:/Monkey/MonkeyXPro87b/modules/brl/native/android_iab/src/com/android/vending/billing/IInAppBillingService.aidl";
	static final String TARGET="android";
	static final String TARGET_BUILDER="android_studio";
	static final String TEXT_FILES="*.txt|*.xml|*.json";
	static final String WORD_DEBUG="0";
}
