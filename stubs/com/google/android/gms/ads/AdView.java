// Stand-in for the ads SDK's banner view of the layouts: the stand-in ad view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import c.b.b.a.a.n;

public class AdView extends n {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
