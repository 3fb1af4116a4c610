/*
 * Lua function phInit that configures PlayHaven with a token and secret read from a table, sends
 * an open request and returns a boolean to Lua. The constructor throws if no Corona activity
 * exists, so an instance can only be built once the activity is up. The stored token makes
 * configuration happen at most once per instance: later calls that find it non-empty only log a
 * warning and still report true.
 */
package com.velneria.games.flappyduck;

import android.util.Log;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.req.OpenRequest;

	public class PHInit implements NamedJavaFunction
	{	
		private static final String LOG_TAG = "PHInit";
		
		private String fApplicationToken;
		private String fApplicationSecret;
		/**
		 * Result pushed to Lua; reset to false at the start of each call.
		 */
		private boolean callResult=false;
		
		public PHInit() {
			fApplicationToken = "";
			fApplicationSecret = "";
			initialize();
		}
		
		protected void initialize()
		{
			Log.d(LOG_TAG, "PlayHaven Initializing...");
			CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
			if (activity == null)
			{
				throw new IllegalArgumentException("Activity cannot be null.");
			}
			fApplicationToken = "";
			fApplicationSecret = "";		
		}
		@Override
		public String getName()	{ return "phInit"; }

		
// this is the bit that initializes it, if executed more than once will show a warning and not actually attempt to initialize anything. 
		@Override
		public int invoke(LuaState L) {
			callResult=false;
			
			try {	
				CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
				Log.d(LOG_TAG, "PlayHaven Init");
				String lToken = null;
				String lSecret = null;
				
				// The token and secret are fields of the table passed as the second Lua argument.
				L.getField(2, "token");
				if (!L.isNil(-1)) { 
					lToken = L.toString(-1);
					Log.d(LOG_TAG, "PlayHaven " + lToken);
					L.pop(1);
				}
				else { Log.d(LOG_TAG, "PlayHaven it seems like unpopped L is nil @ token!!"); }

				L.getField(2, "secret");
				if (!L.isNil(-1)) { 
					lSecret = L.toString(-1);
					Log.d(LOG_TAG, "PlayHaven secret received");
					L.pop(1);
				}
				else { Log.d(LOG_TAG, "PlayHaven it seems like unpopped L is nil @ secret!!"); }

					// A non-empty stored token means an earlier call configured PlayHaven; if the
					// table supplied an empty token string, the field stays empty and the next
					// call configures again.
					if ( fApplicationToken.isEmpty() )		
					{
						// lToken and lSecret stay null when the table lacks them.
						if ( lToken != null && lSecret != null )
						{						
							fApplicationToken = lToken;
							fApplicationSecret = lSecret;
	     					PlayHaven.configure(activity, fApplicationToken, fApplicationSecret);
							OpenRequest request = new OpenRequest();
							request.send(activity);
							callResult=true;
						}
						else
						{
							Log.i(LOG_TAG, "PlayHaven needs an appToken and/or appSecret.");
						}
					}
					else
					{
						Log.v(LOG_TAG, "WARNING: plugin.playhaven.init() should only be called once. The application token has already been set to :" + fApplicationToken + ".");
						callResult=true;
					}
 
			}catch (Exception ex) {
				ex.printStackTrace();
				Log.e(LOG_TAG, "Exception in PlayHaven init");
				// Any exception makes the Lua caller receive false.
				callResult=false;
			}
			 
			// Exactly one boolean goes back: true after configuring or on a repeat call, false
			// when a value is missing or an exception occurred.
			L.pushBoolean(callResult);
			return 1;
		}
	}
