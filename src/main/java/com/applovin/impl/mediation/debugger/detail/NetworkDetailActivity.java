/*
 * Shows one mediated network's details as a list: onCreate inflates the layout and finds the list
 * view, then setNetwork titles the screen with the network's name and binds an adapter built from
 * that network and this activity.
 */
package com.applovin.impl.mediation.debugger.detail;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.applovin.impl.mediation.debug.model.NetworkInfo;
import com.applovin.sdk.R;

public class NetworkDetailActivity extends Activity
{
    public ListView listView;

    /**
     * Must run after onCreate, because listView stays null until onCreate has looked it up.
     */
    public void setNetwork(NetworkInfo network)
    {
        setTitle( network.name );

        final NetworkDetailAdapter adapter = new NetworkDetailAdapter( network, this );
        adapter.listener = new NetworkDetailAdapter.Listener()
        {
        };

        listView.setAdapter( adapter );
    }

    /*
     * Android Lifecycle
     * */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.mediation_debugger_detail_activity );

        listView = findViewById( R.id.listView );
    }
}
