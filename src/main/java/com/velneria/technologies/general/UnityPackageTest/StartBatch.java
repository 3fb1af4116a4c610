package com.velneria.technologies.general.UnityPackageTest;

import android.util.Log;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeTaskDispatcher;
import com.batch.android.Batch;
import com.batch.android.BatchRestoreListener;
import com.batch.android.BatchUnlockListener;
import com.batch.android.Config;
import com.batch.android.FailReason;
import com.batch.android.Feature;
import com.batch.android.Offer;
import com.batch.android.Resource;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.LuaType;
import com.naef.jnlua.NamedJavaFunction;

import java.util.ArrayList;
import java.util.List;

public class StartBatch implements NamedJavaFunction{
	
	private static final String LOG_TAG ="Batch";
	private static final String REFERENCE_RESTORE = "_RESTORE";
	private static CoronaRuntimeTaskDispatcher dispatcher = null;
	
	public String getName() {
		return "StartBatch";
		
	}
	@Override
	public int invoke(LuaState L) {
		try {		
			
			// The dispatcher is static and reset on each call, so a later call replaces the earlier one.
			dispatcher = null;
			
			final int nLuaParam = 1;
			int nLuaFunction;
			try {
				// Argument 1 must be a Lua function; otherwise the stack trace is printed and
				// nothing is set up.
				L.checkType(nLuaParam, LuaType.FUNCTION);
			} catch (Exception ex) {
				ex.printStackTrace();
				return 0;
			}
			
			L.pushValue(nLuaParam);
			// The function is kept in the registry so it survives after invoke returns and can run
			// later from another thread.
			nLuaFunction = L.ref(LuaState.REGISTRYINDEX);
			
			// The dispatcher queues each task onto the Corona runtime thread, where touching the
			// Lua state is allowed.
			dispatcher = new CoronaRuntimeTaskDispatcher(L);
			
			
			// The unlock listener must be set before onStart so automatic offers redeemed on start
			// are delivered.
			Batch.Unlock.setUnlockListener(new BatchUnlockListener() {
				@Override
				public void onRedeemAutomaticOffer(Offer offer) {
					Log.w(LOG_TAG, String.format("Automatically [%1$s]", offer.getOfferReference()));
					dispatcher.send(runtime -> callBack(runtime, nLuaFunction, offer.getOfferReference(), offer.getFeatures(), offer.getResources()));
				}
			});
			
			
			// Argument 2 is the API key string; checkString throws if it is missing, ending setup
			// in the outer catch.
			Batch.setConfig(new Config(L.checkString(2)));
			Log.w(LOG_TAG, String.format("Config: %1$s",Batch.getAPIKey()));
					
			Batch.onStart(CoronaEnvironment.getCoronaActivity());
			
			Batch.Unlock.restore(new BatchRestoreListener() {
				
				@Override
				public void onRestoreFailed(FailReason failReason) {
					Log.w(LOG_TAG,"Restore failed: "+failReason);
				}
				
				@Override
				public void onRestoreSucceed(List<Feature> features) {
					// Only a non-empty restore triggers the callback, with reference "_RESTORE"
					// and its features; a restore carries no resources.
					if(features != null && features.size()>0 ) {
						Log.w(LOG_TAG,"Restore success");
						dispatcher.send(runtime -> callBack(runtime, nLuaFunction, REFERENCE_RESTORE, features, new ArrayList<Resource>()));
					} else {
						Log.w(LOG_TAG,"Restore success, but features list is empty");
					}
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	// Calls the Lua function kept in the registry at nLuaFunction; it stays there for later
	// deliveries.
	static void callBack(CoronaRuntime runtime, int nLuaFunction, String _reference, List<Feature> _features, List<Resource> _resources) {
		try
		{
			LuaState L = runtime.getLuaState();
			L.rawGet(LuaState.REGISTRYINDEX, nLuaFunction);
			// The callback receives (reference, features table keyed by reference with
			// string values, resources table keyed by reference with integer
			// quantities).
			L.pushString(_reference);
			
			// Fill features table
			L.newTable(0, _features.size());
			int nFeaturesTable = L.getTop();
			for (Feature _feature : _features) {
				L.pushString(_feature.getValue());
				L.setField(nFeaturesTable, _feature.getReference());
			}
			// Fill resources table
			L.newTable(0, _resources.size());
			int nResourceTable = L.getTop();
			for (Resource _resource : _resources) {
				L.pushInteger(_resource.getQuantity());
				L.setField(nResourceTable, _resource.getReference());
			}
			
			// Three arguments and no results; Lua errors are caught and only printed.
			L.call(3,0);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
