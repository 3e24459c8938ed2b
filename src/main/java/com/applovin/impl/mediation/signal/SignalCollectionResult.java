/*
 * Captures the outcome of collecting a signal from one mediation adapter: the provider spec, the
 * error message, the signal trimmed to a length from the spec, and the adapter's SDK and adapter
 * versions. Both versions are read at construction time from the wrapper's adapter. If either
 * getter throws, the error is logged, the wrapper is disabled with reason fail_version, and that
 * version stays null. toString reports the signal's length rather than its content.
 */
package com.applovin.impl.mediation.signal;

import com.applovin.impl.mediation.MediationAdapterState;
import com.applovin.mediation.adapter.MaxAdapter;

public class SignalCollectionResult
    {
        /* The full spec of the network. */
        public final SignalProviderSpec signalProviderSpec;

        /* The Adapter SDK's version. Can be null. */
        public final String sdkVersion;

        /* The adapter's version. Can be null. */
        public final String adapterVersion;

        /* The signal that was sent back by the Adapter, cut to the max signal length. */
        public final String signalData;

        /* If there was an error, a string describing the error.  Can be null. */
        public final String errorMessage;

        public SignalCollectionResult(final SignalProviderSpec signalProviderSpec, final MediationAdapterState adapterWrapper, final String signalData, final String errorMessage)
        {

            this.signalProviderSpec = signalProviderSpec;
            this.errorMessage = errorMessage;

            // A null signal stays null. Otherwise it is cut to max_signal_length from the spec,
            // with 2 * 1024 = 2048 passed to getInt as the default, so a 3000-character signal
            // would keep only its first 2048 characters.
            if ( signalData != null )
            {
                int maxSignalLength = signalProviderSpec.getInt( "max_signal_length", 2 * 1024 );
                this.signalData = signalData.substring( 0, Math.min( signalData.length(), maxSignalLength ) );
            } else
            {
                this.signalData = null;
            }

            // A failure to read a version marks the adapter as disabled
            String version = null;
            // A null wrapper or a null adapter leaves sdkVersion null without disabling anything.
            if ( adapterWrapper != null )
            {
                final MaxAdapter adapter = adapterWrapper.adapter;
                if ( adapter != null )
                {
                    // Throwable is caught so that any kind of failure while an adapter reports its
                    // version cannot abort building the result.
                    try
                    {
                        version = adapter.getSdkVersion();
                    }
                    catch ( Throwable th )
                    {
                        adapterWrapper.logger.error( "MediationAdapterWrapper", Boolean.TRUE, "Unable to get adapter's SDK version, marking " + adapterWrapper + " as disabled", th );
                        adapterWrapper.disable( "fail_version" );
                    }
                }
            }
            this.sdkVersion = version;

            // Read separately from the SDK version, so a wrapper whose SDK version call failed is
            // still asked for its adapter version. If both calls throw, disable is called twice.
            String adapterVersion = null;
            if ( adapterWrapper != null )
            {
                final MaxAdapter adapter = adapterWrapper.adapter;
                if ( adapter != null )
                {
                    try
                    {
                        adapterVersion = adapter.getAdapterVersion();
                    }
                    catch ( Throwable th )
                    {
                        adapterWrapper.logger.error( "MediationAdapterWrapper", Boolean.TRUE, "Unable to get adapter version, marking " + adapterWrapper + " as disabled", th );
                        adapterWrapper.disable( "fail_version" );
                    }
                }
            }
            this.adapterVersion = adapterVersion;
        }

        @Override
        public String toString()
        {
            return "SignalCollectionResult{" +
                    "mSignalProviderSpec=" + signalProviderSpec +
                    ", mSdkVersion='" + sdkVersion + '\'' +
                    ", mAdapterVersion='" + adapterVersion + '\'' +
                    ", mSignalDataLength='" + (signalData != null ? signalData.length() : 0) + '\'' +
                    ", mErrorMessage=" + errorMessage +
                    '}';
        }

        /*
         * Callback
         * */

        public interface Callback
        {
        }
    }
