/*
 * Shows the details of one jutsu picked from thirty radio buttons. It writes the jutsu name to a
 * label, fills up to eighteen image slots with that jutsu's seal drawables in order, hides page 9,
 * shows the jutsu table, and sets whether the three rank radio buttons can be used. The background
 * step does no work, so after execute() control goes straight to onPostExecute on the UI thread.
 * There, every view is looked up through the Activity held in the context field. The rank choice
 * is reset and all slots are cleared before the branch, so each run starts from the same view
 * state.
 */
package com.obmelix.ninjutsu;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * All three type parameters are Void, so the task takes no input, reports no progress and yields
 * no result; its only effect is on the views changed in onPostExecute. As with any AsyncTask, an
 * instance can be executed once, so each refresh needs a new instance.
 */
public class AsyncTaskJutsus extends AsyncTask<Void, Void, Void>
{

	/**
	 * Must be the Activity whose current layout holds every id looked up below. It is cast to
	 * Activity on each lookup, so any other Context type throws ClassCastException when the task
	 * completes.
	 */
	private Context context;
	/**
	 * Only stores the reference; no view is read or touched here. The radio states used are
	 * therefore those present when onPostExecute runs, not those at construction.
	 */
	public AsyncTaskJutsus(Context context)
	{
		this.context = context;
	}
	/**
	 * Adds nothing beyond the base call, so no message or view change happens before the update.
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	/**
	 * Runs off the UI thread but does no work, so onPostExecute follows as soon as the task has
	 * been scheduled and run.
	 */
	@Override
	protected Void doInBackground(Void... params) 
	{
		// null is the only value the Void type allows; it reaches onPostExecute as result, which
		// does not use it.
		return null;
	}

	/**
	 * Called on the UI thread after doInBackground returns, which matters because every statement
	 * below reads or changes views. The steps run in a fixed order: look up all views, reset the
	 * rank radios, clear the image slots, then apply the first checked jutsu or show a toast.
	 */
	@Override
	protected void onPostExecute(Void result)
	{
		// The base call comes before any view work; the rest of this method runs at most once per
		// task instance.
		super.onPostExecute(result);

		// findViewById returns null when the id is not in the current layout. No result is
		// checked, so a missing id makes the first method call on that view throw
		// NullPointerException; every id here is a precondition of the whole update.
		TextView lblNameJutsu = (TextView)((Activity)this.context).findViewById(R.id.lblnamejutsu);//LABEL DEL JUTSU
		TableLayout tblJutsus = (TableLayout)((Activity)this.context).findViewById(R.id.tbljutsus);//TABLELAYOUT DE LOS JUTSUS

		// This method never reverses the switch from page 9 to the jutsu table. A later run with
		// no jutsu checked leaves both tables as they were.
		TableLayout tblPagina9 = (TableLayout)((Activity)this.context).findViewById(R.id.tblpagina9);//TABLELAYOUT DE LA PAGINA 9
		//IMAGENES PARA LOS JUTSUS
		ImageView imageJutsu1 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu1);
		// Slots are filled from 1 upward. The longest sequence, jutsu 24, uses all eighteen, while
		// jutsus 1, 9, 13, 23, 25, 28 and 30 each use only slot 1.
		ImageView imageJutsu2 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu2);
		ImageView imageJutsu3 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu3);
		ImageView imageJutsu4 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu4);
		ImageView imageJutsu5 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu5);
		ImageView imageJutsu6 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu6);
		ImageView imageJutsu11 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu11);
		ImageView imageJutsu12 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu12);
		ImageView imageJutsu13 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu13);
		ImageView imageJutsu14 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu14);
		ImageView imageJutsu15 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu15);
		ImageView imageJutsu16 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu16);
		ImageView imageJutsu17 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu17);
		ImageView imageJutsu18 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu18);
		//RADIOBUTTONS DE LOS JUTSUS
		RadioButton rdJutsu1 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu1);
		// Image and radio lookups are interleaved here in no numeric order. The order has no
		// effect, since every lookup finishes before any view is changed.
		ImageView imageJutsu10 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu10);
		RadioButton rdJutsu2 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu2);
		ImageView imageJutsu9 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu9);
		RadioButton rdJutsu3 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu3);
		ImageView imageJutsu8 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu8);
		RadioButton rdJutsu4 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu4);
		RadioButton rdJutsu5 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu5);
		RadioButton rdJutsu6 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu6);
		RadioButton rdJutsu7 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu7);
		RadioButton rdJutsu8 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu8);
		RadioButton rdJutsu9 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu9);
		RadioButton rdJutsu10 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu10);

		// Radios 11 to 30 are looked up the same way as 1 to 10. All thirty must exist in the
		// layout even when only one is checked, because every lookup runs before the branch
		// chooses one.
		RadioButton rdJutsu11 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu11);
		RadioButton rdJutsu12 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu12);
		RadioButton rdJutsu13 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu13);
		RadioButton rdJutsu14 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu14);
		RadioButton rdJutsu15 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu15);
		RadioButton rdJutsu16 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu16);
		RadioButton rdJutsu17 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu17);
		RadioButton rdJutsu18 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu18);
		RadioButton rdJutsu19 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu19);
		RadioButton rdJutsu20 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu20);
		RadioButton rdJutsu21 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu21);
		RadioButton rdJutsu22 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu22);
		RadioButton rdJutsu23 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu23);
		RadioButton rdJutsu24 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu24);
		RadioButton rdJutsu25 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu25);
		RadioButton rdJutsu26 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu26);
		RadioButton rdJutsu27 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu27);
		RadioButton rdJutsu28 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu28);
		RadioButton rdJutsu29 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu29);
		RadioButton rdJutsu30 = (RadioButton)((Activity)this.context).findViewById(R.id.rdjutsu30);
		// The three rank radios are both reset and enabled or disabled in this method, so their
		// state after a run depends on the chosen jutsu, not on what was picked before.
		RadioButton rdGenin = (RadioButton)((Activity)this.context).findViewById(R.id.rdbgenin);
		ImageView imageJutsu7 = (ImageView)((Activity)this.context).findViewById(R.id.imagejutsu7);
		RadioButton rdJounin = (RadioButton)((Activity)this.context).findViewById(R.id.rdbjounin);
		RadioButton rdHokage = (RadioButton)((Activity)this.context).findViewById(R.id.rdbhokage);
		//SE DESMARCAN
		rdGenin.setChecked(false);
		// Genin and Hokage are cleared explicitly and Jounin is set last, so the three always end
		// in one fixed state: Jounin checked and the other two unchecked, regardless of the rank
		// chosen before.
		rdHokage.setChecked(false);
		rdJounin.setChecked(true);
		// Every image slot is emptied first, so a jutsu with fewer seals than the one shown before
		// leaves none of the earlier seals in the higher slots.
		for (ImageView slot : new ImageView[] {imageJutsu1, imageJutsu2, imageJutsu3, imageJutsu4, imageJutsu5,
				imageJutsu6, imageJutsu7, imageJutsu8, imageJutsu9, imageJutsu10, imageJutsu11, imageJutsu12,
				imageJutsu13, imageJutsu14, imageJutsu15, imageJutsu16, imageJutsu17, imageJutsu18}) {
			// A null drawable leaves the ImageView with nothing to draw. The array is built on
			// each run only to be iterated, so adding a slot means adding its lookup and listing
			// it in this array as well.
			slot.setImageDrawable(null);
		}
		//JUTSUS
		if(rdJutsu1.isChecked())
		{
			// Branches are tested in number order and the first checked radio wins, so if several
			// are checked at once the lowest-numbered one is shown. If none is checked, only the
			// toast at the end appears. The label, tables and enabled state of the rank buttons then
			// keep their previous values; only the rank reset and the emptied slots above take effect.
			lblNameJutsu.setText("Baika no Jutsu");
			// Each branch writes only image slots 1 to N for its own sequence; the higher slots stay
			// empty.
			imageJutsu1.setImageResource(R.drawable.pajaro);
			// Page 9 is made INVISIBLE, not GONE, so it is hidden but still keeps its
			// layout space, while the jutsu table is shown. Every branch sets this same pair, so
			// the screen switch happens only when some jutsu is checked.
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			// The three rank radios are enabled or disabled together in every branch, never one
			// alone, and the chosen jutsu alone decides which. When they are disabled, Jounin
			// stays checked from the reset above, and the disabled radios cannot be clicked until
			// a run for another jutsu enables them.
			rdGenin.setEnabled(false);
			rdJounin.setEnabled(false);
			rdHokage.setEnabled(false);
		}
		else if(rdJutsu2.isChecked())
		{
			// Example: with jutsu 2 checked after jutsu 24 was shown, the clear loop empties all
			// eighteen slots. This branch then refills slots 1 to 3 with carnero, serpiente and
			// tigre, and enables the rank radios.
			lblNameJutsu.setText("Kage Bunshin");
			imageJutsu1.setImageResource(R.drawable.carnero);
			imageJutsu2.setImageResource(R.drawable.serpiente);
			imageJutsu3.setImageResource(R.drawable.tigre);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu3.isChecked())
		{
			// Jutsus 3 and 15 write the same twelve drawables in the same order and differ only in
			// the label text. A change to one sequence has to be made in both places if they are
			// to stay equal.
			lblNameJutsu.setText("Byakugan Neji");
			imageJutsu1.setImageResource(R.drawable.caballo);
			imageJutsu2.setImageResource(R.drawable.tigre);
			imageJutsu3.setImageResource(R.drawable.jabali);
			imageJutsu4.setImageResource(R.drawable.liebre);
			imageJutsu5.setImageResource(R.drawable.rata);
			// A drawable may repeat within one sequence because each slot is set on its own. Here
			// caballo fills slots 1 and 6, and tigre fills slots 2, 9 and 12.
			imageJutsu6.setImageResource(R.drawable.caballo);
			imageJutsu7.setImageResource(R.drawable.perro);
			imageJutsu8.setImageResource(R.drawable.liebre);
			imageJutsu9.setImageResource(R.drawable.tigre);
			imageJutsu10.setImageResource(R.drawable.rata);
			imageJutsu11.setImageResource(R.drawable.jabali);
			imageJutsu12.setImageResource(R.drawable.tigre);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu4.isChecked())
		{
			// Chidori (4) and Raikiri (11) share their first two seals, buey and liebre. Jutsu 4
			// adds mono in slot 3 and enables the rank radios, while 11 stops at two seals and
			// disables them.
			lblNameJutsu.setText("Chidori");
			imageJutsu1.setImageResource(R.drawable.buey);
			imageJutsu2.setImageResource(R.drawable.liebre);
			imageJutsu3.setImageResource(R.drawable.mono);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu5.isChecked())
		{
			// Jutsus 5 and 12 begin with the same three seals, serpiente, carnero and mono, then
			// diverge. Jutsu 5 continues with jabali, caballo and tigre over six slots; jutsu 12
			// continues with caballo and carnero over five.
			lblNameJutsu.setText("Katon Goukakyuu Sasuke");
			imageJutsu1.setImageResource(R.drawable.serpiente);
			imageJutsu2.setImageResource(R.drawable.carnero);
			imageJutsu3.setImageResource(R.drawable.mono);
			imageJutsu4.setImageResource(R.drawable.jabali);
			imageJutsu5.setImageResource(R.drawable.caballo);
			imageJutsu6.setImageResource(R.drawable.tigre);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu6.isChecked())
		{
			lblNameJutsu.setText("Kuchiyose");
			imageJutsu1.setImageResource(R.drawable.jabali);
			imageJutsu2.setImageResource(R.drawable.perro);
			imageJutsu3.setImageResource(R.drawable.pajaro);
			imageJutsu4.setImageResource(R.drawable.mono);
			imageJutsu5.setImageResource(R.drawable.carnero);
			// The sixth slot takes kuchiyose, a drawable that no other branch uses, after five
			// seal images that appear elsewhere too.
			imageJutsu6.setImageResource(R.drawable.kuchiyose);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu7.isChecked())
		{
			lblNameJutsu.setText("Chidori Nagashi");
			imageJutsu1.setImageResource(R.drawable.mono);
			imageJutsu2.setImageResource(R.drawable.dragon);
			imageJutsu3.setImageResource(R.drawable.rata);
			imageJutsu4.setImageResource(R.drawable.pajaro);
			imageJutsu5.setImageResource(R.drawable.buey);
			imageJutsu6.setImageResource(R.drawable.serpiente);
			imageJutsu7.setImageResource(R.drawable.perro);
			imageJutsu8.setImageResource(R.drawable.tigre);
			imageJutsu9.setImageResource(R.drawable.mono);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu8.isChecked())
		{
			// Edo Tensei Kai (8) and Edo Tensei Orochimaru (17) both show five seals ending in
			// tigre. Even so, 8 disables the rank radios and 17 enables them.
			lblNameJutsu.setText("Edo Tensei Kai");
			imageJutsu1.setImageResource(R.drawable.serpiente);
			imageJutsu2.setImageResource(R.drawable.carnero);
			imageJutsu3.setImageResource(R.drawable.jabali);
			imageJutsu4.setImageResource(R.drawable.perro);
			imageJutsu5.setImageResource(R.drawable.tigre);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(false);
			rdJounin.setEnabled(false);
			rdHokage.setEnabled(false);
		}
		else if(rdJutsu9.isChecked())
		{
			// Every single-seal branch (1, 9, 13, 23, 25, 28 and 30) disables the rank radios. The
			// reverse does not hold: 8, 11, 14 and 16 show more seals and disable them too.
			lblNameJutsu.setText("Katon Gouka Mekkyaku Madara");
			imageJutsu1.setImageResource(R.drawable.caballo);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(false);
			rdJounin.setEnabled(false);
			rdHokage.setEnabled(false);
		}
		else if(rdJutsu10.isChecked())
		{
			lblNameJutsu.setText("Doton Doryuuheki");
			imageJutsu1.setImageResource(R.drawable.tigre);
			imageJutsu2.setImageResource(R.drawable.liebre);
			imageJutsu3.setImageResource(R.drawable.jabali);
			imageJutsu4.setImageResource(R.drawable.perro);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu11.isChecked())
		{
			lblNameJutsu.setText("Raikiri");
			imageJutsu1.setImageResource(R.drawable.buey);
			imageJutsu2.setImageResource(R.drawable.liebre);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(false);
			rdJounin.setEnabled(false);
			rdHokage.setEnabled(false);
		}
		else if(rdJutsu12.isChecked())
		{
			lblNameJutsu.setText("Katon Goukakyuu Itachi");
			imageJutsu1.setImageResource(R.drawable.serpiente);
			imageJutsu2.setImageResource(R.drawable.carnero);
			imageJutsu3.setImageResource(R.drawable.mono);
			imageJutsu4.setImageResource(R.drawable.caballo);
			imageJutsu5.setImageResource(R.drawable.carnero);	
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu13.isChecked())
		{
			lblNameJutsu.setText("Hijutsu Erimaki Tokage");
			imageJutsu1.setImageResource(R.drawable.serpiente);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(false);
			rdJounin.setEnabled(false);
			rdHokage.setEnabled(false);
		}
		else if(rdJutsu14.isChecked())
		{
			lblNameJutsu.setText("Katon Zukokku");
			imageJutsu1.setImageResource(R.drawable.rata);
			imageJutsu2.setImageResource(R.drawable.tigre);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(false);
			rdJounin.setEnabled(false);
			rdHokage.setEnabled(false);
		}
		else if(rdJutsu15.isChecked())
		{
			lblNameJutsu.setText("Byakugan Hinata");
			imageJutsu1.setImageResource(R.drawable.caballo);
			imageJutsu2.setImageResource(R.drawable.tigre);
			imageJutsu3.setImageResource(R.drawable.jabali);
			imageJutsu4.setImageResource(R.drawable.liebre);
			imageJutsu5.setImageResource(R.drawable.rata);
			imageJutsu6.setImageResource(R.drawable.caballo);
			imageJutsu7.setImageResource(R.drawable.perro);
			imageJutsu8.setImageResource(R.drawable.liebre);
			imageJutsu9.setImageResource(R.drawable.tigre);
			imageJutsu10.setImageResource(R.drawable.rata);
			imageJutsu11.setImageResource(R.drawable.jabali);
			imageJutsu12.setImageResource(R.drawable.tigre);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu16.isChecked())
		{
			// This branch has twelve seals, the same count as jutsus 3 and 15, but it disables the
			// rank radios while those two enable them.
			lblNameJutsu.setText("Sakura Kuchiyose Naruto");
			imageJutsu1.setImageResource(R.drawable.buey);
			imageJutsu2.setImageResource(R.drawable.liebre);
			imageJutsu3.setImageResource(R.drawable.mono);
			imageJutsu4.setImageResource(R.drawable.tigre);
			imageJutsu5.setImageResource(R.drawable.caballo);
			imageJutsu6.setImageResource(R.drawable.serpiente);
			imageJutsu7.setImageResource(R.drawable.buey);
			imageJutsu8.setImageResource(R.drawable.mono);
			imageJutsu9.setImageResource(R.drawable.caballo);
			imageJutsu10.setImageResource(R.drawable.jabali);
			imageJutsu11.setImageResource(R.drawable.liebre);
			imageJutsu12.setImageResource(R.drawable.tigre);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(false);
			rdJounin.setEnabled(false);
			rdHokage.setEnabled(false);
		}
		else if(rdJutsu17.isChecked())
		{
			lblNameJutsu.setText("Edo Tensei Orochimaru");
			imageJutsu1.setImageResource(R.drawable.tigre);
			imageJutsu2.setImageResource(R.drawable.serpiente);
			imageJutsu3.setImageResource(R.drawable.perro);
			imageJutsu4.setImageResource(R.drawable.dragon);
			imageJutsu5.setImageResource(R.drawable.tigre);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu18.isChecked())
		{
			lblNameJutsu.setText("Shiki Fujin Minato");
			imageJutsu1.setImageResource(R.drawable.serpiente);
			imageJutsu2.setImageResource(R.drawable.jabali);
			imageJutsu3.setImageResource(R.drawable.tigre);
			imageJutsu4.setImageResource(R.drawable.liebre);
			imageJutsu5.setImageResource(R.drawable.perro);
			imageJutsu6.setImageResource(R.drawable.rata);
			imageJutsu7.setImageResource(R.drawable.pajaro);
			imageJutsu8.setImageResource(R.drawable.caballo);
			imageJutsu9.setImageResource(R.drawable.serpiente);
			// manojuntas closes this ten-seal sequence in slot 10. The same drawable is the only
			// seal of jutsus 23 and 25 and the last of 29.
			imageJutsu10.setImageResource(R.drawable.manojuntas);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu19.isChecked())
		{
			// Jutsus 19 and 22 write identical six-seal sequences: rata, tigre, perro, buey,
			// liebre, tigre. Jutsu 21 differs from them only in slot 1, which is serpiente.
			lblNameJutsu.setText("Katon Housenka Sasuke");
			imageJutsu1.setImageResource(R.drawable.rata);
			imageJutsu2.setImageResource(R.drawable.tigre);
			imageJutsu3.setImageResource(R.drawable.perro);
			imageJutsu4.setImageResource(R.drawable.buey);
			imageJutsu5.setImageResource(R.drawable.liebre);
			imageJutsu6.setImageResource(R.drawable.tigre);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu20.isChecked())
		{
			lblNameJutsu.setText("Katon Ryuuka Sasuke");
			imageJutsu1.setImageResource(R.drawable.serpiente);
			imageJutsu2.setImageResource(R.drawable.dragon);
			imageJutsu3.setImageResource(R.drawable.liebre);
			imageJutsu4.setImageResource(R.drawable.tigre);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu21.isChecked())
		{
			lblNameJutsu.setText("Katon Gouryuuka Sasuke");
			imageJutsu1.setImageResource(R.drawable.serpiente);
			imageJutsu2.setImageResource(R.drawable.tigre);
			imageJutsu3.setImageResource(R.drawable.perro);
			imageJutsu4.setImageResource(R.drawable.buey);
			imageJutsu5.setImageResource(R.drawable.liebre);
			imageJutsu6.setImageResource(R.drawable.tigre);	
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu22.isChecked())
		{
			lblNameJutsu.setText("Katon Housenka Tsumabeni");
			imageJutsu1.setImageResource(R.drawable.rata);
			imageJutsu2.setImageResource(R.drawable.tigre);
			imageJutsu3.setImageResource(R.drawable.perro);
			imageJutsu4.setImageResource(R.drawable.buey);
			imageJutsu5.setImageResource(R.drawable.liebre);
			imageJutsu6.setImageResource(R.drawable.tigre);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu23.isChecked())
		{
			lblNameJutsu.setText("Suiton Suishoha");
			imageJutsu1.setImageResource(R.drawable.manojuntas);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(false);
			rdJounin.setEnabled(false);
			rdHokage.setEnabled(false);
		}
		else if(rdJutsu24.isChecked())
		{
			// This is the only branch that writes slots 13 to 18. In every other run those six
			// slots change only through the clear loop above.
			lblNameJutsu.setText("Suiton Daibakufu no Jutsu");
			imageJutsu1.setImageResource(R.drawable.tigre);
			imageJutsu2.setImageResource(R.drawable.buey);
			imageJutsu3.setImageResource(R.drawable.mono);
			imageJutsu4.setImageResource(R.drawable.liebre);
			imageJutsu5.setImageResource(R.drawable.carnero);
			imageJutsu6.setImageResource(R.drawable.jabali);
			imageJutsu7.setImageResource(R.drawable.buey);
			imageJutsu8.setImageResource(R.drawable.caballo);
			imageJutsu9.setImageResource(R.drawable.mono);
			imageJutsu10.setImageResource(R.drawable.tigre);
			imageJutsu11.setImageResource(R.drawable.perro);
			imageJutsu12.setImageResource(R.drawable.tigre);
			imageJutsu13.setImageResource(R.drawable.serpiente);
			imageJutsu14.setImageResource(R.drawable.tigre);
			imageJutsu15.setImageResource(R.drawable.buey);
			imageJutsu16.setImageResource(R.drawable.mono);
			imageJutsu17.setImageResource(R.drawable.liebre);
			imageJutsu18.setImageResource(R.drawable.pajaro);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu25.isChecked())
		{
			lblNameJutsu.setText("Suiton Mizukagami no Jutsu");
			imageJutsu1.setImageResource(R.drawable.manojuntas);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(false);
			rdJounin.setEnabled(false);
			rdHokage.setEnabled(false);
		}
		else if(rdJutsu26.isChecked())
		{
			// With tigre in slots 1 and 5 and serpiente in slots 2 and 4, this five-seal sequence
			// is symmetric around rata in slot 3.
			lblNameJutsu.setText("Suiton Suijinheki");
			imageJutsu1.setImageResource(R.drawable.tigre);
			imageJutsu2.setImageResource(R.drawable.serpiente);
			imageJutsu3.setImageResource(R.drawable.rata);
			imageJutsu4.setImageResource(R.drawable.serpiente);
			imageJutsu5.setImageResource(R.drawable.tigre);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu27.isChecked())
		{
			// dragon appears twice in this nine-seal sequence, in slots 3 and 8.
			lblNameJutsu.setText("Suiton Suikodan no Jutsu");
			imageJutsu1.setImageResource(R.drawable.tigre);
			imageJutsu2.setImageResource(R.drawable.buey);
			imageJutsu3.setImageResource(R.drawable.dragon);
			imageJutsu4.setImageResource(R.drawable.liebre);
			imageJutsu5.setImageResource(R.drawable.perro);
			imageJutsu6.setImageResource(R.drawable.pajaro);
			imageJutsu7.setImageResource(R.drawable.rata);
			imageJutsu8.setImageResource(R.drawable.dragon);
			imageJutsu9.setImageResource(R.drawable.carnero);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu28.isChecked())
		{
			lblNameJutsu.setText("Suiton Dai Bakusui Shoha");
			imageJutsu1.setImageResource(R.drawable.carnero);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(false);
			rdJounin.setEnabled(false);
			rdHokage.setEnabled(false);
		}
		else if(rdJutsu29.isChecked())
		{
			lblNameJutsu.setText("Suiton Suidanha");
			imageJutsu1.setImageResource(R.drawable.tigre);
			imageJutsu2.setImageResource(R.drawable.rata);
			imageJutsu3.setImageResource(R.drawable.caballo);
			imageJutsu4.setImageResource(R.drawable.serpiente);
			imageJutsu5.setImageResource(R.drawable.dragon);
			imageJutsu6.setImageResource(R.drawable.manojuntas);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu29.isChecked())
		{
			lblNameJutsu.setText("Suiton Suidanha");
			imageJutsu1.setImageResource(R.drawable.tigre);
			imageJutsu2.setImageResource(R.drawable.rata);
			imageJutsu3.setImageResource(R.drawable.caballo);
			imageJutsu4.setImageResource(R.drawable.serpiente);
			imageJutsu5.setImageResource(R.drawable.dragon);
			imageJutsu6.setImageResource(R.drawable.manojuntas);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(true);
			rdJounin.setEnabled(true);
			rdHokage.setEnabled(true);
		}
		else if(rdJutsu30.isChecked())
		{
			// The closing toast uses the stored context without an Activity cast and a short
			// duration. Its text is fixed in code rather than read from string resources, unlike
			// the loading message in AsyncTaskMain.
			lblNameJutsu.setText("Suiton Suijinchu");
			imageJutsu1.setImageResource(R.drawable.tigre);
			tblPagina9.setVisibility(View.INVISIBLE);
			tblJutsus.setVisibility(View.VISIBLE);
			rdGenin.setEnabled(false);
			rdJounin.setEnabled(false);
			rdHokage.setEnabled(false);
		}
		else { Toast.makeText(context, "Selecciona un jutsu...", Toast.LENGTH_SHORT).show(); }
	}
	
}
