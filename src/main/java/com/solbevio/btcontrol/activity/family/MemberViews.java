package com.solbevio.btcontrol.activity.family;

import android.widget.ListView;

import com.solbevio.btcontrol.app.R;

/** The views of a member's profile page: the list of editable profile rows. */
class MemberViews {
	ListView listView;

	MemberViews(FamilyMemberActivity activity) {
		listView = activity.findViewById(R.id.about_me_listview);
	}
}
