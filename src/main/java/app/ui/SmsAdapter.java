/*
 * Feeds a RecyclerView with one mixed list that holds SMS entries and n views side by side. c
 * picks the view type for each position, e inflates the matching card layout, and d fills it. d
 * either copies an SmsItem's label, text and id into the SMS card or moves the n view itself into
 * the ad card. The list is stored by reference, not copied.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.b.b.a.a.n;

import com.welvanor.smsapp5.R;

import java.util.List;

public class SmsAdapter extends RecyclerView.d<RecyclerView.z> {

    private static final int NATIVE_AD = 1;
    private static final int ITEM = 0;

    public final List<Object> items;

    public SmsAdapter(Context context, List<Object> items) {
        this.items = items;
    }

    @Override
    public int c(int position) {
        // The list may hold only n instances and SmsItem objects: every other item gets the ITEM
        // type and is later cast to SmsItem in d.
        return (items.get(position) instanceof n) ? NATIVE_AD : ITEM;
    }

    @Override
    public RecyclerView.z e(ViewGroup parent, int viewType) {
        if (viewType != ITEM) {
            View adItemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_native_ads, parent, false);

            return new SmsAdapter.NativeAdHolder(adItemView);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sms_card_view,parent,false);
        return new SmsHolder(view);
    }

    @Override
    public void d(RecyclerView.z holder, int position) {
        int viewType = c(position);
        if (viewType == NATIVE_AD) {
            NativeAdHolder nativeAdHolder = (NativeAdHolder)holder;
            n nativeAd = (n)items.get(position);
            nativeAd.setBackgroundColor(Color.TRANSPARENT);
            nativeAd.setPaddingRelative(10,10,10,10);
            // The view in the holder's a field must be a ViewGroup, because the n view is added to
            // it as a child.
            ViewGroup adCardView = (ViewGroup) nativeAdHolder.a;
            //ensure ViewGroup does not already have an ad view
            if (adCardView.getChildCount() > 0){
                adCardView.removeAllViews();
            }

            // A View can have only one parent, and a recycled card may still hold this n view
            // somewhere else. It is therefore detached first; otherwise addView throws
            // IllegalStateException.
            if (nativeAd.getParent() != null){
                ((ViewGroup) nativeAd.getParent()).removeView(nativeAd);
            }

            adCardView.addView(nativeAd);
        }
        else if(viewType == ITEM){
            SmsHolder itemHolder = (SmsHolder)holder;
            SmsItem item = (SmsItem)items.get(position);
            itemHolder.label.setText(item.label);
            itemHolder.text.setText(item.text);
            // The text view and both buttons all take the entry's numeric id as their view id, so
            // any of these views handed to other code carries the entry it belongs to.
            itemHolder.text.setId(item.id);
            itemHolder.copyButton.setId(item.id);
            itemHolder.shareButton.setId(item.id);
        }
    }

    @Override
    public int a() {
        return items.size();
    }


    /**
     * Looks up the four child views once per inflated card, so that d only sets values when a
     * holder is reused.
     */
    public static class SmsHolder extends RecyclerView.z {
        public final TextView label;
        public final TextView text;
        public final Button copyButton;
        public final Button shareButton;
        public SmsHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.sms_label);
            text = itemView.findViewById(R.id.sms_text);
            copyButton = itemView.findViewById(R.id.btn_sms_copy);
            shareButton = itemView.findViewById(R.id.btn_sms_share);
        }
    }

    public static class NativeAdHolder extends RecyclerView.z {
        public NativeAdHolder(View view) {
            super(view);
        }
    }
}
