package android.support.v13.app;

/**
 * Stand-in for support-v13's ActivityCompat, which no registry serves: the permission calls the
 * app makes on it are support-v4's, which this hands on to.
 */
public class ActivityCompat extends android.support.v4.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
