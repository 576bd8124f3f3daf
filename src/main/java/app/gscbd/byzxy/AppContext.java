/*
 * Application subclass with no members, so the app keeps the platform's default Application
 * behaviour.
 */
package app.gscbd.byzxy;

import android.app.Application;

public class AppContext extends Application {
}
