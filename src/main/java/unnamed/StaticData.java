/*
 * Holds fixed reference data that the rest of the program reads through static members: a table of
 * permission names, the shared code-theme template list, and ready-made lists of code snippets,
 * help questions and library coordinates. Nothing here keeps state between calls except the
 * permission array and the template list, and both are shared. The snippet, help and dependency
 * getters build a new collection on every call, so callers may change what they get back without
 * affecting later calls. The getters don't depend on each other and can be called in any order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Has only static members, so callers never need an instance; all data is either fixed inline or
 * built fresh inside each getter.
 */
public class StaticData {
	/**
	 * Bare permission names without any package prefix; a caller that needs fully qualified names
	 * must add the prefix itself. The array is public, static and not final, so any code can
	 * replace it or overwrite single slots, and every reader sees the change. Callers should treat
	 * it as read-only and copy it before sorting or editing.
	 */
	public static String[] permissionNames =
		{
			"ACCESS_ALL_DOWNLOADS",
			"ACCESS_BLUETOOTH_SHARE",
			"ACCESS_CACHE_FILESYSTEM",
			"ACCESS_CHECKIN_PROPERTIES",
			"ACCESS_CONTENT_PROVIDERS_EXTERNALLY",
			"ACCESS_DOWNLOAD_MANAGER",
			"ACCESS_DOWNLOAD_MANAGER_ADVANCED",
			"ACCESS_DRM_CERTIFICATES",
			"ACCESS_EPHEMERAL_APPS",
			"ACCESS_FM_RADIO",
			"ACCESS_INPUT_FLINGER",
			"ACCESS_KEYGUARD_SECURE_STORAGE",
			"ACCESS_LOCATION_EXTRA_COMMANDS",
			"ACCESS_MOCK_LOCATION",
			"ACCESS_MTP",
			"ACCESS_NETWORK_CONDITIONS",
			"ACCESS_NETWORK_STATE",
			"ACCESS_NOTIFICATIONS",
			"ACCESS_NOTIFICATION_POLICY",
			"ACCESS_PDB_STATE",
			"ACCESS_SURFACE_FLINGER",
			"ACCESS_VOICE_INTERACTION_SERVICE",
			"ACCESS_VR_MANAGER",
			"ACCESS_WIFI_STATE",
			"ACCESS_WIMAX_STATE",
			"ACCOUNT_MANAGER",
			"ALLOW_ANY_CODEC_FOR_PLAYBACK",
			"ASEC_ACCESS",
			"ASEC_CREATE",
			"ASEC_DESTROY",
			"ASEC_MOUNT_UNMOUNT",
			"ASEC_RENAME",
			"AUTHENTICATE_ACCOUNTS",
			"BACKUP",
			"BATTERY_STATS",
			"BIND_ACCESSIBILITY_SERVICE",
			"BIND_APPWIDGET",
			"BIND_CARRIER_MESSAGING_SERVICE",
			"BIND_CARRIER_SERVICES",
			"BIND_CHOOSER_TARGET_SERVICE",
			"BIND_CONDITION_PROVIDER_SERVICE",
			"BIND_CONNECTION_SERVICE",
			"BIND_DEVICE_ADMIN",
			"BIND_DIRECTORY_SEARCH",
			"BIND_DREAM_SERVICE",
			"BIND_INCALL_SERVICE",
			"BIND_INPUT_METHOD",
			"BIND_INTENT_FILTER_VERIFIER",
			"BIND_JOB_SERVICE",
			"BIND_KEYGUARD_APPWIDGET",
			"BIND_MIDI_DEVICE_SERVICE",
			"BIND_NFC_SERVICE",
			"BIND_NOTIFICATION_LISTENER_SERVICE",
			"BIND_NOTIFICATION_RANKER_SERVICE",
			"BIND_PACKAGE_VERIFIER",
			"BIND_PRINT_RECOMMENDATION_SERVICE",
			"BIND_PRINT_SERVICE",
			"BIND_PRINT_SPOOLER_SERVICE",
			"BIND_QUICK_SETTINGS_TILE",
			"BIND_REMOTEVIEWS",
			"BIND_REMOTE_DISPLAY",
			"BIND_ROUTE_PROVIDER",
			"BIND_RUNTIME_PERMISSION_PRESENTER_SERVICE",
			"BIND_SCREENING_SERVICE",
			"BIND_TELECOM_CONNECTION_SERVICE",
			"BIND_TEXT_SERVICE",
			"BIND_TRUST_AGENT",
			"BIND_TV_INPUT",
			"BIND_TV_REMOTE_SERVICE",
			"BIND_VOICE_INTERACTION",
			"BIND_VPN_SERVICE",
			"BIND_VR_LISTENER_SERVICE",
			"BIND_WALLPAPER",
			"BLUETOOTH",
			"BLUETOOTH_ADMIN",
			"BLUETOOTH_MAP",
			"BLUETOOTH_PRIVILEGED",
			"BLUETOOTH_STACK",
			"BRICK",
			"BROADCAST_CALLLOG_INFO",
			"BROADCAST_NETWORK_PRIVILEGED",
			"BROADCAST_PACKAGE_REMOVED",
			"BROADCAST_PHONE_ACCOUNT_REGISTRATION",
			"BROADCAST_SMS",
			"BROADCAST_STICKY",
			"BROADCAST_WAP_PUSH",
			"CACHE_CONTENT",
			"CALL_PRIVILEGED",
			"CAMERA_DISABLE_TRANSMIT_LED",
			"CAMERA_SEND_SYSTEM_EVENTS",
			"CAPTURE_AUDIO_HOTWORD",
			"CAPTURE_AUDIO_OUTPUT",
			"CAPTURE_SECURE_VIDEO_OUTPUT",
			"CAPTURE_TV_INPUT",
			"CAPTURE_VIDEO_OUTPUT",
			"CARRIER_FILTER_SMS",
			"CHANGE_APP_IDLE_STATE",
			"CHANGE_BACKGROUND_DATA_SETTING",
			"CHANGE_COMPONENT_ENABLED_STATE",
			"CHANGE_CONFIGURATION",
			"CHANGE_DEVICE_IDLE_TEMP_WHITELIST",
			"CHANGE_NETWORK_STATE",
			"CHANGE_WIFI_MULTICAST_STATE",
			"CHANGE_WIFI_STATE",
			"CHANGE_WIMAX_STATE",
			"CLEAR_APP_CACHE",
			"CLEAR_APP_GRANTED_URI_PERMISSIONS",
			"CLEAR_APP_USER_DATA",
			"CONFIGURE_DISPLAY_COLOR_TRANSFORM",
			"CONFIGURE_WIFI_DISPLAY",
			"CONFIRM_FULL_BACKUP",
			"CONNECTIVITY_INTERNAL",
			"CONTROL_INCALL_EXPERIENCE",
			"CONTROL_KEYGUARD",
			"CONTROL_LOCATION_UPDATES",
			"CONTROL_VPN",
			"CONTROL_WIFI_DISPLAY",
			"COPY_PROTECTED_DATA",
			"CREATE_USERS",
			"CRYPT_KEEPER",
			"DELETE_CACHE_FILES",
			"DELETE_PACKAGES",
			"DEVICE_POWER",
			"DIAGNOSTIC",
			"DISABLE_KEYGUARD",
			"DISPATCH_NFC_MESSAGE",
			"DISPATCH_PROVISIONING_MESSAGE",
			"DOWNLOAD_CACHE_NON_PURGEABLE",
			"DUMP",
			"DVB_DEVICE",
			"EXPAND_STATUS_BAR",
			"FACTORY_TEST",
			"FILTER_EVENTS",
			"FLASHLIGHT",
			"FORCE_BACK",
			"FORCE_STOP_PACKAGES",
			"FRAME_STATS",
			"FREEZE_SCREEN",
			"GET_ACCOUNTS_PRIVILEGED",
			"GET_APP_GRANTED_URI_PERMISSIONS",
			"GET_APP_OPS_STATS",
			"GET_DETAILED_TASKS",
			"GET_INTENT_SENDER_INTENT",
			"GET_PACKAGE_IMPORTANCE",
			"GET_PACKAGE_SIZE",
			"GET_PASSWORD",
			"GET_PROCESS_STATE_AND_OOM_SCORE",
			"GET_TASKS",
			"GET_TOP_ACTIVITY_INFO",
			"GLOBAL_SEARCH",
			"GLOBAL_SEARCH_CONTROL",
			"GRANT_RUNTIME_PERMISSIONS",
			"HARDWARE_TEST",
			"HDMI_CEC",
			"INJECT_EVENTS",
			"INSTALL_GRANT_RUNTIME_PERMISSIONS",
			"INSTALL_LOCATION_PROVIDER",
			"INSTALL_PACKAGES",
			"INTENT_FILTER_VERIFICATION_AGENT",
			"INTERACT_ACROSS_USERS",
			"INTERACT_ACROSS_USERS_FULL",
			"INTERNAL_SYSTEM_WINDOW",
			"INTERNET",
			"INVOKE_CARRIER_SETUP",
			"KILL_BACKGROUND_PROCESSES",
			"KILL_UID",
			"LAUNCH_TRUST_AGENT_SETTINGS",
			"LOCAL_MAC_ADDRESS",
			"LOCATION_HARDWARE",
			"LOOP_RADIO",
			"MANAGE_ACCOUNTS",
			"MANAGE_ACTIVITY_STACKS",
			"MANAGE_APP_OPS_RESTRICTIONS",
			"MANAGE_APP_TOKENS",
			"MANAGE_CA_CERTIFICATES",
			"MANAGE_DEVICE_ADMINS",
			"MANAGE_DOCUMENTS",
			"MANAGE_FINGERPRINT",
			"MANAGE_MEDIA_PROJECTION",
			"MANAGE_NETWORK_POLICY",
			"MANAGE_NOTIFICATIONS",
			"MANAGE_PROFILE_AND_DEVICE_OWNERS",
			"MANAGE_SOUND_TRIGGER",
			"MANAGE_USB",
			"MANAGE_USERS",
			"MANAGE_VOICE_KEYPHRASES",
			"MASTER_CLEAR",
			"MEDIA_CONTENT_CONTROL",
			"MODIFY_APPWIDGET_BIND_PERMISSIONS",
			"MODIFY_AUDIO_ROUTING",
			"MODIFY_AUDIO_SETTINGS",
			"MODIFY_CELL_BROADCASTS",
			"MODIFY_DAY_NIGHT_MODE",
			"MODIFY_NETWORK_ACCOUNTING",
			"MODIFY_PARENTAL_CONTROLS",
			"MODIFY_PHONE_STATE",
			"MOUNT_FORMAT_FILESYSTEMS",
			"MOUNT_UNMOUNT_FILESYSTEMS",
			"MOVE_PACKAGE",
			"NET_ADMIN",
			"NET_TUNNELING",
			"NFC",
			"NFC_HANDOVER_STATUS",
			"NOTIFY_PENDING_SYSTEM_UPDATE",
			"OBSERVE_GRANT_REVOKE_PERMISSIONS",
			"OEM_UNLOCK_STATE",
			"OVERRIDE_WIFI_CONFIG",
			"PACKAGE_USAGE_STATS",
			"PACKAGE_VERIFICATION_AGENT",
			"PACKET_KEEPALIVE_OFFLOAD",
			"PEERS_MAC_ADDRESS",
			"PERFORM_CDMA_PROVISIONING",
			"PERFORM_SIM_ACTIVATION",
			"PERSISTENT_ACTIVITY",
			"PROCESS_CALLLOG_INFO",
			"PROCESS_PHONE_ACCOUNT_REGISTRATION",
			"PROVIDE_TRUST_AGENT",
			"QUERY_DO_NOT_ASK_CREDENTIALS_ON_BOOT",
			"READ_BLOCKED_NUMBERS",
			"READ_DREAM_STATE",
			"READ_FRAME_BUFFER",
			"READ_INPUT_STATE",
			"READ_INSTALL_SESSIONS",
			"READ_LOGS",
			"READ_NETWORK_USAGE_HISTORY",
			"READ_OEM_UNLOCK_STATE",
			"READ_EXTERNAL_STORAGE",
			"READ_PRECISE_PHONE_STATE",
			"READ_PRIVILEGED_PHONE_STATE",
			"READ_PROFILE",
			"READ_SEARCH_INDEXABLES",
			"READ_SOCIAL_STREAM",
			"READ_SYNC_SETTINGS",
			"READ_SYNC_STATS",
			"READ_USER_DICTIONARY",
			"READ_WIFI_CREDENTIAL",
			"REAL_GET_TASKS",
			"REBOOT",
			"RECEIVE_BLUETOOTH_MAP",
			"RECEIVE_BOOT_COMPLETED",
			"RECEIVE_DATA_ACTIVITY_CHANGE",
			"RECEIVE_EMERGENCY_BROADCAST",
			"RECEIVE_MEDIA_RESOURCE_USAGE",
			"RECEIVE_STK_COMMANDS",
			"RECEIVE_WIFI_CREDENTIAL_CHANGE",
			"RECOVERY",
			"REGISTER_CALL_PROVIDER",
			"REGISTER_CONNECTION_MANAGER",
			"REGISTER_SIM_SUBSCRIPTION",
			"REGISTER_WINDOW_MANAGER_LISTENERS",
			"REMOTE_AUDIO_PLAYBACK",
			"REMOVE_DRM_CERTIFICATES",
			"REMOVE_TASKS",
			"REORDER_TASKS",
			"REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
			"REQUEST_INSTALL_PACKAGES",
			"RESET_FINGERPRINT_LOCKOUT",
			"RESET_SHORTCUT_MANAGER_THROTTLING",
			"RESTART_PACKAGES",
			"RETRIEVE_WINDOW_CONTENT",
			"RETRIEVE_WINDOW_TOKEN",
			"REVOKE_RUNTIME_PERMISSIONS",
			"SCORE_NETWORKS",
			"SEND_CALL_LOG_CHANGE",
			"SEND_DOWNLOAD_COMPLETED_INTENTS",
			"SEND_RESPOND_VIA_MESSAGE",
			"SEND_SMS_NO_CONFIRMATION",
			"SERIAL_PORT",
			"SET_ACTIVITY_WATCHER",
			"SET_ALWAYS_FINISH",
			"SET_ANIMATION_SCALE",
			"SET_DEBUG_APP",
			"SET_INPUT_CALIBRATION",
			"SET_KEYBOARD_LAYOUT",
			"SET_ORIENTATION",
			"SET_POINTER_SPEED",
			"SET_PREFERRED_APPLICATIONS",
			"SET_PROCESS_LIMIT",
			"SET_SCREEN_COMPATIBILITY",
			"SET_TIME",
			"SET_TIME_ZONE",
			"SET_WALLPAPER",
			"SET_WALLPAPER_COMPONENT",
			"SET_WALLPAPER_HINTS",
			"SHUTDOWN",
			"SIGNAL_PERSISTENT_PROCESSES",
			"START_ANY_ACTIVITY",
			"START_PRINT_SERVICE_CONFIG_ACTIVITY",
			"START_TASKS_FROM_RECENTS",
			"STATUS_BAR",
			"STATUS_BAR_SERVICE",
			"STOP_APP_SWITCHES",
			"STORAGE_INTERNAL",
			"SUBSCRIBED_FEEDS_READ",
			"SUBSCRIBED_FEEDS_WRITE",
			"SUBSTITUTE_NOTIFICATION_APP_NAME",
			"SYSTEM_ALERT_WINDOW",
			"TABLET_MODE",
			"TEMPORARY_ENABLE_ACCESSIBILITY",
			"TETHER_PRIVILEGED",
			"TRANSMIT_IR",
			"TRUST_LISTENER",
			"TV_INPUT_HARDWARE",
			"TV_VIRTUAL_REMOTE_CONTROLLER",
			"UPDATE_APP_OPS_STATS",
			"UPDATE_CONFIG",
			"UPDATE_DEVICE_STATS",
			"UPDATE_LOCK",
			"UPDATE_LOCK_TASK_PACKAGES",
			"USER_ACTIVITY",
			"USE_CREDENTIALS",
			"VIBRATE",
			"WAKE_LOCK",
			"WRITE_APN_SETTINGS",
			"WRITE_BLOCKED_NUMBERS",
			"WRITE_DREAM_STATE",
			"WRITE_GSERVICES",
			"WRITE_MEDIA_STORAGE",
			"WRITE_PROFILE",
			"WRITE_EXTERNAL_STORAGE",
			"WRITE_SECURE_SETTINGS",
			"WRITE_SETTINGS",
			"WRITE_SMS",
			"WRITE_SOCIAL_STREAM",
			"WRITE_SYNC_SETTINGS",
			"WRITE_USER_DICTIONARY"
		};
		
	/**
	 * Returns the shared CodeTheme.templates list itself, not a copy. A caller that adds, removes
	 * or sorts through this reference changes the list for every later caller.
	 */
	public static List<CodeTheme> getTemplates() {
		return CodeTheme.templates;
	}
	
	// Each snippet maps "a" to its title and "b" to its code.
	public static ArrayList<HashMap<String, Object>> getCodeSnippets() {
		// A new list is built on each call, so a caller may add, remove or reorder entries without
		// affecting the next caller. Entries keep the order of the add calls below, and that order
		// is what a list display would show.
		ArrayList<HashMap<String, Object>> codeSnippets = new ArrayList<>();
		
		// Each snippet is its own two-key map: "a" holds the title shown to the user and "b" holds
		// the code text. Values are stored as Object but every value put here is a String, so
		// readers cast them to String.
		HashMap<String, Object> shortToast = new HashMap<>();
		shortToast.put("a", "Short Toast");
		shortToast.put("b", "Toast.makeText(getApplicationContext(), \"message\", Toast.LENGTH_SHORT).show();");
		codeSnippets.add(shortToast);
		
		HashMap<String, Object> longToast = new HashMap<>();
		longToast.put("a", "Long Toast");
		longToast.put("b", "Toast.makeText(getApplicationContext(), \"message\", Toast.LENGTH_LONG).show();");
		codeSnippets.add(longToast);
		
		HashMap<String, Object> startActivity = new HashMap<>();
		startActivity.put("a", "Start Another Activity");
		startActivity.put("b", "startActivity(new Intent(getApplicationContext(), SecondActivityName.class));");
		codeSnippets.add(startActivity);
		
		HashMap<String, Object> forLoop = new HashMap<>();
		forLoop.put("a", "For Loop");
		// The \n and \t escapes become real line breaks and a tab in the stored text, so the
		// inserted code spans four lines with an indented empty body between the braces.
		forLoop.put("b", "for(int i=0;i<arrayList.size();i++)\n{\n\t\n}");
		codeSnippets.add(forLoop);
		
		HashMap<String, Object> simpleAlertDialog = new HashMap<>();
		simpleAlertDialog.put("a", "Simple AlertDialog");
		// The dialog text is joined with + into one string. Line breaks exist only where a piece
		// ends in \n, so the code text keeps the layout those pieces give it.
		simpleAlertDialog.put("b", "AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);\n" +
			"mBuilder.setTitle(\"Dialog Title\");\n" +
			"mBuilder.setMessage(\"some aweosme message here\");" +
			"mBuilder.setPositiveButton(\"Got it!\", new DialogInterface.OnClickListener(){\n" +
			"@Override\n" +
			"public void onClick(DialogInterface dialogInterface, int p2)\n" +
			"{\n" +
			"dialogInterface.dismiss();\n" +
			"}\n" +
		"});\n" +
		"mBuilder.setNegativeButton(\"What do you mean?\", new DialogInterface.OnClickListener(){\n" +
			"@Override\n" +
			"public void onClick(DialogInterface dialogInterface, int p2)\n" +
			"{\n" +
			"dialogInterface.dismiss();\n" +
			"}\n" +
		"});\n" +
		"final AlertDialog mAlertDialog = mBuilder.create();\n" +
		"mAlertDialog.show();");
		// Added fifth, after the for-loop snippet and before the multi-choice dialog snippet.
		codeSnippets.add(simpleAlertDialog);
		
		HashMap<String, Object> multiChoiceAlertDialog = new HashMap<>();
		multiChoiceAlertDialog.put("a", "Multi Choice AlertDialog");
		// The snippet refers to items and checkedItems without declaring them, so the code it is
		// pasted into must provide both arrays. Both buttons pass a null listener, so in the
		// generated code a tap only closes the dialog.
		multiChoiceAlertDialog.put("b", "AlertDialog dialog=new AlertDialog.Builder(this)\n" + 
		".setTitle(\"Title\").setMultiChoiceItems(items, checkedItems, new DialogInterface.OnMultiChoiceClickListener(){\n" + 
		"@Override\n" + 
		"public void onClick(DialogInterface dia, int which, boolean isChecked) {\n" + 
		"}\n" + 
		"})\n" + 
		".setPositiveButton(\"yes\", null)\n" + 
		".setNegativeButton(\"no\", null)\n" + 
		".create();\n" + 
		"dialog.show();");
		codeSnippets.add(multiChoiceAlertDialog);
		
		HashMap<String, Object> singleChoiceAlertDialog = new HashMap<>();
		singleChoiceAlertDialog.put("a", "Single Choice AlertDialog");
		// Unlike the multi-choice snippet, this one declares its own empty items array, so it
		// compiles on its own but shows no choices until the array is filled. The -1 passed as the
		// checked index means no item starts selected.
		singleChoiceAlertDialog.put("b", "String[] items={};\n" + 
		"AlertDialog dialog=new AlertDialog.Builder(this)\n" + 
		".setTitle(\"Title\")\n" + 
		".setSingleChoiceItems(items,-1, new DialogInterface.OnClickListener() {\n" + 
		"@Override\n" + 
		"public void onClick(DialogInterface dia, int which) {\n" + 
		"}\n" + 
		"})\n" + 
		".create();\n" + 
		"dialog.show();");
		codeSnippets.add(singleChoiceAlertDialog);
		
		HashMap<String, Object> alertDialogListener = new HashMap<>();
		alertDialogListener.put("a", "AlertDialog OnClickListener");
		// Only the bare listener object, with no receiver or trailing semicolon, so it can be
		// pasted as an argument into an existing builder call.
		alertDialogListener.put("b", "new DialogInterface.OnClickListener() {\n" + 
		"@Override\n" + 
		"public void onClick(DialogInterface dia, int which) {\n" + 
		"}\n" + 
		"}");
		codeSnippets.add(alertDialogListener);
		
		HashMap<String, Object> onShowListener = new HashMap<>();
		onShowListener.put("a", "AlertDialog OnShowListener");
		// Starts with a dot and ends with ");" so it is meant to be chained onto an existing
		// dialog expression rather than used as a statement on its own.
		onShowListener.put("b", ".setOnShowListener(new DialogInterface.OnShowListener(){\n" + 
		"@Override\n" + 
		"public void onShow(DialogInterface dia) {\n" + 
		"}\n" + 
		"});");
		codeSnippets.add(onShowListener);
		
		HashMap<String, Object> onDismissListener = new HashMap<>();
		onDismissListener.put("a", "AlertDialog OnDismissListener");
		onDismissListener.put("b", ".setOnDismissListener(new DialogInterface.OnDismissListener(){\n" + 
		"@Override\n" + 
		"public void onDismiss(DialogInterface dia) {\n" + 
		"}\n" + 
		"});");
		codeSnippets.add(onDismissListener);
		
		HashMap<String, Object> onCancelListener = new HashMap<>();
		onCancelListener.put("a", "AlertDialog OnCancelListener");
		onCancelListener.put("b", ".setOnCancelListener(new DialogInterface.OnCancelListener(){\n" + 
		"@Override\n" + 
		"public void onCancel(DialogInterface dia) {\n" + 
		"}\n" + 
		"});");
		codeSnippets.add(onCancelListener);
		
		HashMap<String, Object> viewLongListener = new HashMap<>();
		viewLongListener.put("a", "View OnLongClickListener");
		// The generated handler returns false, which on Android leaves the long click unconsumed.
		// A user who wants to stop a normal click from also firing must change it to true.
		viewLongListener.put("b", ".setOnLongClickListener(new View.OnLongClickListener() {\n" + 
		"@Override\n" + 
		"public boolean onLongClick(View view) {\n" + 
		"return false;\n" +
		"}});");
		codeSnippets.add(viewLongListener);
		
		HashMap<String, Object> viewClickListener = new HashMap<>();
		viewClickListener.put("a", "View OnClickListener");
		// The closing "}});" ends the onClick body, the anonymous class and the call in one go,
		// matching the long-click snippet above.
		viewClickListener.put("b", ".setOnClickListener(new View.OnClickListener() {\n" +
			"@Override\n" +
			"public void onClick(View view) {\n" +
		"}});");
		codeSnippets.add(viewClickListener);
		
		HashMap<String, Object> startService = new HashMap<>();
		startService.put("a", "Start Service");
		startService.put("b", "startService(new Intent(this, MyService.class));");
		codeSnippets.add(startService);
		
		HashMap<String, Object> startForegroundService = new HashMap<>();
		startForegroundService.put("a", "Start Foreground Service");
		// This is the only snippet that goes through ContextCompat, so code that uses it must
		// import that class.
		startForegroundService.put("b", "ContextCompat.startForegroundService(this, new Intent(this, MyService.class));");
		codeSnippets.add(startForegroundService);
		
		// The caller gets the list with all fourteen snippet maps in insertion order.
		return codeSnippets;
	}
	
	/**
	 * The declared element type is AppEntry while every element added is a FaqItem, so FaqItem
	 * must be assignable to AppEntry for this to compile. Callers that need question and answer
	 * must check or cast each element back to FaqItem.
	 */
	public static ArrayList<AppEntry> getFaqItems() {
		// A fresh list is built per call, like the snippet list, so callers own what they get
		// back.
		ArrayList<AppEntry> faqItems = new ArrayList<>();
		
		// Each item gets its question before its answer, and both are plain text with \n line
		// breaks. Numbered steps are part of the answer string and are not separate fields.
		FaqItem itemOne = new FaqItem();
		itemOne.setQuestion("How to create projects using AIDEMate?");
		itemOne.setAnswer("1. Click on the FAB(+) button in the bottom right\n" + 
		"2.Select the project template\n" + 
		"3.Provide the required details\n" + 
		"4.Click on 'Create Project'");
		faqItems.add(itemOne);
		
		FaqItem itemTwo = new FaqItem();
		itemTwo.setQuestion("How to add activities in a existing project?");
		itemTwo.setAnswer("1. Click on the project in which you want to add the activity\n" + 
		"2.Click on the button behind 'Activities'\n" + 
		"3. Fill the Activity name and its layout name\n" + 
		"4. Select the activity orientation\n" + 
		"5. Click on add activity.");
		faqItems.add(itemTwo);
		
		FaqItem itemThree = new FaqItem();
		itemThree.setQuestion("How to add permissions in a existing project?");
		itemThree.setAnswer("1. Click on the project in which you want to add the permission\n" + 
		"2.Click on the button behind 'Permissions'\n" + 
		"3. Click on the permission you want to add");
		faqItems.add(itemThree);
		
		FaqItem itemFour = new FaqItem();
		itemFour.setQuestion("Why some AndroidX project templates does not compile properly?");
		// The answer is built by joining pieces with +. The "\n\n" after the third piece leaves a
		// blank line before step 2 when the text is shown.
		itemFour.setAnswer("You should use the android.jar file of Android SDK 29 in order to create apps with AndroidX libraries.\n" +
			"1. Click on the below link and download the latest android.jar file.\n" +
			"https://androidsdkmanager.azurewebsites.net/SDKPlatform\n\n" +
			"2. Put this file at a proper location in your external storage.\n" +
			"3. Go to AIDE and navigate to the android.jar file you downloaded.\n" +
			"4. Long click on the android.jar file and select 'Set as android.jar'\n" +
			"5. Now go to your module-level build.gradle file and set compileSdkVersion to 29 and buildToolsVersion to 29.0.0");
		faqItems.add(itemFour);
		
		FaqItem itemFive = new FaqItem();
		itemFive.setQuestion("There are bugs in App Templates!");
		// Both contact answers, here and in the tenth item, hold the same reporting text inline,
		// so a change to it must be made in both places.
		itemFive.setAnswer("If you find a bug in a App Template, report it to sampledev@mail.example or t.me/sampledev");
		faqItems.add(itemFive);
		
		FaqItem itemSix = new FaqItem();
		itemSix.setQuestion("Why do I need to create an account to access the app?");
		itemSix.setAnswer("The community members share their knowledge by means of Projects and Tutorials. We want to make only authorized access to their projects and tutorials.");
		faqItems.add(itemSix);
		
		FaqItem itemSeven = new FaqItem();
		itemSeven.setQuestion("What are contribution points?");
		itemSeven.setAnswer("Contribution points refers to how often a member contributes to AIDEMate.");
		faqItems.add(itemSeven);
		
		FaqItem itemEight = new FaqItem();
		itemEight.setQuestion("How to earn contribution points?");
		itemEight.setAnswer("You can earn contribution points by sharing a project or tutorial to the community.");
		faqItems.add(itemEight);
		
		FaqItem itemNine = new FaqItem();
		itemNine.setQuestion("Why my shared Project/Tutorial was deleted from the commnunity?");
		itemNine.setAnswer("This may happen only in following situations :\n" +
			"1. The project/tutorial was not related to AIDE.\n" +
			"2. The project was not compatible with AIDE.\n" +
			"3. The tutorial/project shows use of some illegal methods(hacking/reverse engineering, etc.)");
		faqItems.add(itemNine);
		
		FaqItem itemTen = new FaqItem();
		itemTen.setQuestion("I get unexpected error while posting project/tutorial.");
		itemTen.setAnswer("If you get a unexpected error while posting a project/tutorial, it may be a server issue. Try to post the project again after some time.\n\nIf this does not work, report it to sampledev@mail.example or t.me/sampledev");
		faqItems.add(itemTen);
		
		// Questions come back in the order added, first through tenth, which is the order a list
		// shows them in.
		return faqItems;
	}

    /**
     * Returns a fresh, sorted array of dependency strings in group:artifact:version form. The add
     * calls below are grouped by source comments, but the sort at the end decides the final order,
     * so adding a new entry anywhere gives the same result.
     */
    public static String[] getDependencies() {
        // A list is used here so entries can be added one by one and sorted before being turned
        // into a fixed-size array.
        ArrayList<String> dependencies = new ArrayList<>();
		// Some entries use "+" in place of a version number; the sort treats "+" as an ordinary
		// character.
		dependencies.add("com.android.databinding:adapters:+");
		dependencies.add("com.android.databinding:library:+");
		dependencies.add("com.android.support:animated-vector-drawable:27.1.1");
		dependencies.add("com.android.support:appcompat-v7:27.1.1");
		dependencies.add("com.android.support:cardview-v7:27.1.1");
		dependencies.add("com.android.support:customtabs:27.1.1");
		dependencies.add("com.android.support:design:27.1.1");
		dependencies.add("com.android.support:exifinterface:27.1.1");
		dependencies.add("com.android.support:gridlayout-v7:27.1.1");
		dependencies.add("com.android.support:instantvideo:27.1.1");
		dependencies.add("com.android.support:leanback-v17:27.1.1");

		dependencies.add("com.android.support:mediarouter-v7:27.1.1");
		// Unlike the other support entries, this artifact gives its own version number instead of
		// the shared one.
		dependencies.add("com.android.support:multidex:1.0.0");
		dependencies.add("com.android.support:multidex-instrumentation:+");
		dependencies.add("com.android.support:palette-v7:27.1.1");
		dependencies.add("com.android.support:percent:27.1.1");
		dependencies.add("com.android.support:preference-leanback-v17:27.1.1");
		dependencies.add("com.android.support:preference-v14:27.1.1");
		dependencies.add("com.android.support:preference-v7:27.1.1");
		dependencies.add("com.android.support:recommendation:27.1.1");
		dependencies.add("com.android.support:recyclerview-v7:27.1.1");
		
		dependencies.add("com.android.support:support-annotations:27.1.1");
		dependencies.add("com.android.support:support-compat:27.1.1");
		dependencies.add("com.android.support:support-core-ui:27.1.1");
		dependencies.add("com.android.support:support-core-utils:27.1.1");
		dependencies.add("com.android.support:support-dynamic-animation:27.1.1");
		dependencies.add("com.android.support:support-fragment:27.1.1");
		
		dependencies.add("com.android.support:support-media-compat:27.1.1");
		dependencies.add("com.android.support:support-tv-provider:27.1.1");
		dependencies.add("com.android.support:support-v13:27.1.1");
		dependencies.add("com.android.support:support-v4:27.1.1");
		dependencies.add("com.android.support:support-vector-drawable:27.1.1");
		dependencies.add("com.android.support:test:27.1.1");
		
		dependencies.add("com.android.support:transition:27.1.1");
		dependencies.add("com.android.support:wearable:27.1.1");
		
		// AndroidX Libraries
		dependencies.add("androidx.appcompat:appcompat:1.0.0");
		// After sorting, the androidx entries come before every "com." entry, because 'a' sorts
		// before 'c'.
		dependencies.add("androidx.legacy:legacy-support-v4:1.0.0");
		dependencies.add("com.google.android.material:material:1.0.0-rc01");
		dependencies.add("androidx.cardview:cardview:1.0.0");
		dependencies.add("androidx.coordinatorlayout:coordinatorlayout:1.1.0");
		
		// 3rd Libraries
		dependencies.add("com.google.code.gson:gson:2.8.1");
		// The "org." entries end up near the end of the sorted array, after all "com." and "de."
		// entries.
		dependencies.add("org.jsoup:jsoup:1.12.1");
		dependencies.add("com.squareup.picasso:picasso:2.71828");
		dependencies.add("de.hdodenhof:circleimageview:3.1.0");
		dependencies.add("com.squareup.okhttp3:okhttp:4.4.0");
		dependencies.add("com.mindorks.android:prdownloader:0.6.0");
		dependencies.add("com.getbase:floatingactionbutton:1.10.1");
		dependencies.add("com.github.smart-fun:XmlToJson:1.4.5");
		dependencies.add("com.android.volley:volley:1.1.1");
		dependencies.add("com.google.android.gms:play-services-ads:11.8.0");
		dependencies.add("org.mozilla:rhino:1.7R4");
		dependencies.add("com.github.bumptech.glide:glide:4.11.0");
		// Although it is added among the third-party entries, after sorting this one comes before
		// every "com.android.support:" entry: comparing "com.android.support.constraint" with
		// "com.android.support:animated", the first difference is '.' (46) against ':' (58), so it
		// sorts first.
		dependencies.add("com.android.support.constraint:constraint-layout:1.1.3");
		dependencies.add("com.google.firebase:firebase-auth:19.0.0");
		dependencies.add("com.google.firebase:firebase-database:19.0.0");
		dependencies.add("com.google.firebase:firebase-storage:19.0.0");
		dependencies.add("com.google.android.exoplayer:exoplayer:2.6.0");
		dependencies.add("com.squareup.retrofit2:retrofit:2.3.0");
		dependencies.add("com.airbnb.android:lottie:3.4.2");
		dependencies.add("com.github.drabevia:RestDBAuthenticator:1.2");
		dependencies.add("com.github.uin3566:AllAngleExpandableButton:v1.2.0");
		
		// Uses natural String order, which compares UTF-16 code units and is case-sensitive. For
		// example, "com.github.drabevia" and "com.github.smart-fun" sort by 'd' against 's', while
		// an uppercase letter would sort before every lowercase one. Duplicates would be kept side
		// by side, not removed.
		Collections.sort(dependencies);
		// The array is sized exactly to the list, so toArray fills it in place and returns this
		// same array instead of creating a larger one.
		String[] deps = new String[dependencies.size()];
		// The return value of toArray is ignored on purpose; with the exact-size array it is the
		// same object as deps.
		dependencies.toArray(deps);
		// Each call returns a new array, so a caller that changes it does not affect the next
		// caller.
		return deps;
    }
}
