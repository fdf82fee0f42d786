/*
 * Shows a screen with a toolbar, a navigation drawer and buttons that each open a content screen,
 * and fills five public static lists by parsing the raw resource badideas line by line. onCreate
 * wires the drawer, clears the lists and then calls LoadBars, so recreating the activity reloads
 * the lists rather than appending duplicates. LoadBars reads one record per category line, builds
 * a parsed object, then adds a fresh copy of it to the list for its type. The lists are static, so
 * their contents outlive any single instance of this activity.
 */
package com.CALLAREN.queenstogo;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

public class Bars extends AppCompatActivity
		implements NavigationView.OnNavigationItemSelectedListener {

	public static ArrayList<Essential> barList = new ArrayList<>();
	public static ArrayList<Extracurricular> ExtrabarList = new ArrayList<>();
	public static ArrayList<Shenanigan> SbarList = new ArrayList<>();
	public static ArrayList<Rules> RBarList = new ArrayList<>();
	public static ArrayList<Faculty> FbarList = new ArrayList<>();
	/**
	 * Not used by LoadBars, which declares and closes its own local Scanner of the same name.
	 */
	private Scanner inFile = null;
	/**
	 * Each button handler records a number from 1 to 5 for the screen it opens.
	 */
	private int currentScreen = 0;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bars_activity);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		toggle.syncState();

		NavigationView navigationView = findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);

		// Clearing before LoadBars matters because the lists are static: without it, opening this
		// screen again, including through its own drawer item, would add every record a second
		// time.
		barList.clear();
		ExtrabarList.clear();
		SbarList.clear();
		RBarList.clear();
		FbarList.clear();
		LoadBars();
		TextView link = findViewById(R.id.shoutOut);
		// LinkMovementMethod makes links in this text respond to taps.
		link.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		return super.onOptionsItemSelected(item);
	}

	@SuppressWarnings("StatementWithEmptyBody")
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// Handle navigation view item clicks here.
		int id = item.getItemId();

		if (id == R.id.Calendar) {
			Intent weekly = new Intent(this, WeeklyScheduleActivityC.class);
			startActivity(weekly);
		} else if (id == R.id.Food) {
			Intent food = new Intent(this, Food.class);
			startActivity(food);
		} else if (id == R.id.Bars) {
			// Starts a new instance of this same activity, whose onCreate clears and reloads the
			// shared lists.
			Intent Bars = new Intent(this, Bars.class);
			startActivity(Bars);
		} else if (id == R.id.Maps) {
			Intent Maps = new Intent(this, Maps.class);
			startActivity(Maps);
		} else if (id == R.id.Resources) {
			Intent Resources = new Intent(this, Res.class);
			startActivity(Resources);
		} else if (id == R.id.About) {
			Intent About = new Intent(this, About.class);
			startActivity(About);
		}

		// The drawer is closed after any item, including ids that match no branch, and returning
		// true marks the selection as handled.
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		drawer.closeDrawer(GravityCompat.START);
		return true;
	}


	//These buttons are dedicated to letting the user click a button and be taken to a page with their content

	public void SchoolButtonOnClick(View view){
		currentScreen = 1;
		Intent startEssentialsContent = new Intent(this, EssentialsContent.class);
		startActivity(startEssentialsContent);
	}

	public void ExtracurricularButtonOnClick(View view){
		currentScreen = 2;
		Intent startExtraContent = new Intent(this, ExtraContent.class);
		startActivity(startExtraContent);
	}

	@SuppressWarnings("unused")
	public void OtherButtonOnClick(View view){
		currentScreen = 3;
		Intent startShenaniganContent = new Intent(this, ShenanigansContent.class);
		startActivity(startShenaniganContent);
	}

	public void AboutButtonOnClick(View view){
		currentScreen = 4;
		Intent startRulesContent = new Intent(this, RulesContent.class);
		startActivity(startRulesContent);
	}

	public void facultyBars(View view){
		currentScreen = 5;
		Intent startFacultyContent = new Intent(this, facultyContent.class);
		// The faculty screen receives a boolean extra named "dialogue" set to true.
		startFacultyContent.putExtra("dialogue", true);
		startActivity(startFacultyContent);
	}

	@SuppressWarnings("ConstantConditions")
	public void LoadBars(){
		InputStream fstream;
		Scanner inFile;

		fstream = getResources().openRawResource(R.raw.badideas);
		inFile = new Scanner(fstream);

		// hasNext looks for a token, so trailing blank lines end the loop instead of starting an
		// empty record.
		while(inFile.hasNext()){
			String category = inFile.nextLine();
			String name;
			String description;
			boolean radio;
			String line;
			ArrayList<String> tagsArray = new ArrayList<>();
			String[] tags;
			String[] rulesList;
			int faculty_;
			Bar bar;
			if(category.equals("Essential"))
			{
				name = inFile.nextLine();
				description = inFile.nextLine();
				faculty_ = Integer.parseInt(inFile.nextLine());
				// parseBoolean yields true only for "true" in any letter case; any other text
				// gives false.
				radio = Boolean.parseBoolean(inFile.nextLine());
				line = inFile.nextLine();
				while(!line.equals("___"))
				{
					tagsArray.add(line);
					line = inFile.nextLine();
				}
				// An empty tag section, "___" directly after the flag, gives a zero-length array.
				tags = new String[tagsArray.size()]; //Converts the tag list into an array
				tagsArray.toArray(tags);
				bar = new Essential(getApplicationContext(), name, description, tags, faculty_, radio);
			} else if(category.equals("Extracurricular"))
			{
				name = inFile.nextLine();
				description = inFile.nextLine();
				faculty_ = Integer.parseInt(inFile.nextLine());

				//This line tells whether the extracurricular uses the radio option

				radio = Boolean.parseBoolean(inFile.nextLine());
				line = inFile.nextLine();
				while(!line.equals("___"))
				{
					tagsArray.add(line);
					line = inFile.nextLine();
				}
				tags = new String[tagsArray.size()];
				tagsArray.toArray(tags);
				bar = new Extracurricular(getApplicationContext(), name, description, tags, faculty_, radio);
			} else if(category.equals("Rules"))
			{
				name = inFile.nextLine();
				description = inFile.nextLine();
				line = inFile.nextLine();
				while(!line.equals("___"))
				{
					tagsArray.add(line);
					line = inFile.nextLine();
				}
				tags = new String[tagsArray.size()];
				tagsArray.toArray(tags);
				bar = new Rules(getApplicationContext(),name, description, tags);
			}
			else
			{
				// Shenanigan layout: name, description, tags up to "~~~", four boolean widget
				// lines, one more line that is read and discarded, then rule lines up to "___".
				if(category.equals("Shenanigan"))
				{
					name = inFile.nextLine();
					description = inFile.nextLine();
					boolean[] widgetList = new boolean[4];
					ArrayList<String> ruleArray = new ArrayList<>();

					line = inFile.nextLine();
					while(!line.equals("~~~"))
					{
						tagsArray.add(line);
						line = inFile.nextLine();
					}
					line = inFile.nextLine();
					tags = new String[tagsArray.size()];
					tagsArray.toArray(tags);
					// On entry line already holds the first flag; after four passes it holds the
					// line after the flags, and the nextLine below moves past it.
					for(int i = 0; i < 4; i++)
					{
						widgetList[i] = Boolean.parseBoolean(line);
						line = inFile.nextLine();
					}
					line = inFile.nextLine();
					while(!line.equals("___"))
					{
						ruleArray.add(line);
						line = inFile.nextLine();
					}
					rulesList = new String[ruleArray.size()];
					ruleArray.toArray(rulesList);
					bar = new Shenanigan(getApplicationContext(), name, description, tags, rulesList, widgetList);
				}
				else
				{
					name = inFile.nextLine();
					description = inFile.nextLine();
					boolean[] widgetList = new boolean[4];
					ArrayList<String> ruleArray = new ArrayList<>();
					line = inFile.nextLine();
					while(!line.equals("~~~"))
					{
						tagsArray.add(line);
						line = inFile.nextLine();
					}
					tags = new String[tagsArray.size()];
					tagsArray.toArray(tags);
					System.out.println(tagsArray + " " + name);

					line = inFile.nextLine();
					for(int i = 0; i < 4; i++)
					{
						widgetList[i] = Boolean.parseBoolean(line);
						line = inFile.nextLine();
					}
					line = inFile.nextLine();
					while(!line.equals("___"))
					{
						ruleArray.add(line);
						line = inFile.nextLine();
					}
					rulesList = new String[ruleArray.size()];
					ruleArray.toArray(rulesList);
					// The radio flag is not read from the file here: it is true only when some tag
					// is exactly "8", so tags "3","8" give true and "3","18" give false.
					radio = false;
					for(String s : tags) {
						if (s.equals("8")) {
							radio = true;
							break;
						}
					}
					bar = new Faculty(getApplicationContext(), name, description, tags, rulesList, widgetList, category, radio);
				}
			}

			// Each parsed object is rebuilt from its getters into a new instance of the same type
			// before being stored; the parsed object itself is discarded.
			if(bar instanceof Essential)
			{
				Essential othBar = new Essential(getApplicationContext(), bar.getName(), bar.getDescription(), bar.getTags(), ((Essential) bar).getFaculty(), ((Essential) bar).getRadio());
				barList.add(othBar);
				if(othBar.getRadio())
				{
					// The new element is last in the list, so this calls Radios on the copy just
					// added.
					barList.get(barList.size() - 1).Radios();
				}
			}
			else if(bar instanceof Extracurricular)
			{
				// The copy takes getCategory() where the parse supplied faculty_.
				Extracurricular othBar = new Extracurricular(getApplicationContext(), bar.getName(), bar.getDescription(), bar.getTags(), ((Extracurricular) bar).getCategory(), ((Extracurricular) bar).getRadio());

				//If the radio flag is set, enable radios on the most recently added extracurricular

				ExtrabarList.add(othBar);
				if(othBar.getRadio())
				{
					ExtrabarList.get(ExtrabarList.size() - 1).Radios();
				}
			}
			else if(bar instanceof Rules)
			{
				Rules othBar = new Rules(getApplicationContext(), bar.getName(), bar.getDescription(), bar.getTags());
				RBarList.add(othBar);
			}
			else if(bar instanceof Faculty)
			{
				Faculty othBar = new Faculty(getApplicationContext(), bar.getName(), bar.getDescription(), bar.getTags(), ((Faculty) bar).getRules(), ((Faculty) bar).getWidgets(), ((Faculty) bar).getFaculty(), ((Faculty) bar).getRadio());
				FbarList.add(othBar);
				if(othBar.getRadio())
				{
					FbarList.get(FbarList.size() - 1).Radios();
				}
			}
			else
			{
				Shenanigan othBar = new Shenanigan(getApplicationContext(), bar.getName(), bar.getDescription(), bar.getTags(), ((Shenanigan) bar).getRules(), ((Shenanigan) bar).getWidgets());
				SbarList.add(othBar);
			}
		}
		// Closing the Scanner also closes the underlying resource stream.
		inFile.close();
	}
}
