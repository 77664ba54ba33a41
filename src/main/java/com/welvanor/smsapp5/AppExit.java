/*
 * exit() kills the current process by its own pid; the class cannot be instantiated.
 */
package com.welvanor.smsapp5;

import android.os.Process;

/** Ends the app: its process, not the virtual machine that may host it. */
public final class AppExit {

    private AppExit() {
    }

    public static void exit() {
        Process.killProcess(Process.myPid());
    }
}
