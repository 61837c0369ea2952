// Stand-in for MyCard's billing application base class, which can't be had here.
package tw.com.mycard.sdk.libs;

import android.app.Application;

public class PSDKApplication extends Application {
}
