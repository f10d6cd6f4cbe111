/*
 * Shows a loading toast, does no background work, then opens MainActivity and finishes the calling
 * Activity, which removes it from the back stack.
 */
package com.obmelix.ninjutsu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

public class AsyncTaskMain extends AsyncTask<Void, Void, Void> 
{
	private Context context;
	public AsyncTaskMain(Context context)
	{
		this.context = context;
	}
	@Override
	protected void onPreExecute() {
		Toast toast=Toast.makeText(this.context,R.string.alerta_cargando,Toast.LENGTH_SHORT);  
		toast.show();  
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... arg0) 
	{
		return null;
	}

	@Override
	protected void onPostExecute(Void result)
	{
		super.onPostExecute(result);
		// The context must be an Activity, because the cast before finish() throws otherwise.
		this.context.startActivity(new Intent(this.context,MainActivity.class));
        ((Activity) this.context).finish();
	}		


}
