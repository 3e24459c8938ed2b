// Stand-in for the AppLovin mediation debugger's list adapter (com.applovin.impl.mediation.debugger.detail.NetworkDetailAdapter):
// lists a network's permissions and dependencies, one row each under a section row.
package com.applovin.impl.mediation.debugger.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.applovin.impl.mediation.debug.model.ClassCheckInfo;
import com.applovin.impl.mediation.debug.model.ListItemViewModel;
import com.applovin.impl.mediation.debug.model.NetworkInfo;
import com.applovin.impl.mediation.debug.model.PermissionInfo;
import com.applovin.impl.mediation.debug.model.SectionListItemViewModel;
import com.applovin.impl.mediation.debugger.detail.item.NetworkDetailListItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class NetworkDetailAdapter extends BaseAdapter {
    public final List<ListItemViewModel> items = new ArrayList<>();
    public final Context context;
    public Listener listener;

    public NetworkDetailAdapter(NetworkInfo network, Context context) {
        this.context = context;
        items.add(new SectionListItemViewModel("PERMISSIONS"));
        for (PermissionInfo permission : network.permissions) {
            items.add(row(permission.permission, permission.granted ? "Granted" : "Not granted"));
        }
        items.add(new SectionListItemViewModel("DEPENDENCIES"));
        for (ClassCheckInfo dependency : network.dependencies) {
            items.add(row(dependency.name, dependency.exists ? "Found" : "Missing"));
        }
    }

    private static ListItemViewModel row(String text, String detail) {
        NetworkDetailListItemViewModel.Builder builder = new NetworkDetailListItemViewModel.Builder().setText(text);
        builder.detailString = detail;
        builder.detailText = new android.text.SpannedString(detail);
        return builder.build();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ListItemViewModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return items.get(position).isSelectable();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ListItemViewModel item = items.get(position);
        view.setText(item.getDetail() == null ? item.getTitle() : item.getTitle() + ": " + item.getDetail());
        return view;
    }

    /** Told about row selections; the detail screen reacts to none. */
    public interface Listener {
    }
}
