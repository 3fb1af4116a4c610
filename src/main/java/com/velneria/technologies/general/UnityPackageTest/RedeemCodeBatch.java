/*
 * Lua function that redeems a Batch code. Lua calls it with a callback function and a code. It
 * keeps the callback in the Lua registry, and when Batch reports success it runs
 * StartBatch.callBack on the runtime's dispatcher with the offer's reference, features and
 * resources. A failed redemption is only logged, and the callback is not called for it. It returns
 * no values to Lua on every path.
 */
package com.velneria.technologies.general.UnityPackageTest;

import android.util.Log;

import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeTask;
import com.ansca.corona.CoronaRuntimeTaskDispatcher;
import com.batch.android.Batch;
import com.batch.android.BatchCodeListener;
import com.batch.android.CodeErrorInfo;
import com.batch.android.FailReason;
import com.batch.android.Offer;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.LuaType;
import com.naef.jnlua.NamedJavaFunction;

public class RedeemCodeBatch implements NamedJavaFunction{
	
	private static final String LOG_TAG ="Batch";
	
	public String getName() {
		return "RedeemCodeBatch";
	}
	@Override
	public int invoke(LuaState L) {
		try {
			// Argument 1 must be a Lua function; otherwise the stack trace is printed and
			// nothing is redeemed.
			try {
				L.checkType(1, LuaType.FUNCTION);
			} catch (Exception ex) {
				ex.printStackTrace();
				return 0;
			}
			// Argument 2 is the code to redeem.
			String code = L.checkString(2);
			L.pushValue(1);
			// ref pops the copy pushed just above, leaving the arguments in place. The integer it
			// returns lets the callback find the function after invoke has already returned.
			final int nLuaFunction = L.ref(LuaState.REGISTRYINDEX);
			final CoronaRuntimeTaskDispatcher dispatcher = new CoronaRuntimeTaskDispatcher(L);
			
			Batch.Unlock.redeemCode(code, new BatchCodeListener() {
				@Override
				public void onRedeemCodeSuccess(String code, final Offer offer) {
					dispatcher.send(new CoronaRuntimeTask() {
						@Override
						public void executeUsing(CoronaRuntime runtime) {
							StartBatch.callBack(runtime, nLuaFunction, offer.getOfferReference(), offer.getFeatures(), offer.getResources());
						}
					});
				}
				
				@Override
				public void onRedeemCodeFailed(String code, FailReason reason, CodeErrorInfo infos) {
					Log.w(LOG_TAG, "Redeem code " + code + " failed: " + reason);
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}
}
