// Stand-in for the ads SDK's loaded ad: m() pause, B() resume, destroy(); state tells the last.
package c.b.b.a.e.a;

import android.os.RemoteException;

public class fl2 {
    public String state = "loaded";

    public void m() throws RemoteException {
        state = "paused";
    }

    public void B() throws RemoteException {
        state = "resumed";
    }

    public void destroy() throws RemoteException {
        state = "destroyed";
    }
}
