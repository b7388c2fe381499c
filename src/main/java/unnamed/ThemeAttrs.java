/*
 * Holds named int constants whose values, in declaration order, rise strictly from 2130968577 to
 * 2130969226, so no two names share a value. Most runs of neighbours differ by one, but there are
 * gaps where no name is declared. Every field except two is a compile-time constant set where it
 * is declared. actionBarPopupTheme and actionBarStyle are blank finals assigned in the static
 * block, so code in other classes reads those two fields at run time instead of having their
 * numbers copied in.
 */
package unnamed;

public final class ThemeAttrs {
    /**
     * Smallest value in the class; every later field is larger than the one before it.
     */
    public static final int actionBarDivider = 2130968577;

    public static final int actionBarItemBackground = 2130968578;

    /**
     * Assigned in the static block rather than here, so this is not a constant expression and
     * cannot be used as a switch case label, unlike its neighbours.
     */
    public static final int actionBarPopupTheme;

    /**
     * The run stays gap-free across both kinds of initialisation: actionBarItemBackground
     * 2130968578, actionBarPopupTheme 2130968579 (from the static block), this one 2130968580.
     */
    public static final int actionBarSize = 2130968580;

    public static final int actionBarSplitStyle = 2130968581;

    /**
     * Like actionBarPopupTheme, it gets its value in the static block; 2130968582 fits between
     * actionBarSplitStyle 2130968581 and actionBarTabBarStyle 2130968583.
     */
    public static final int actionBarStyle;

    public static final int actionBarTabBarStyle = 2130968583;

    public static final int actionBarTabStyle = 2130968584;

    public static final int actionBarTabTextStyle = 2130968585;

    public static final int actionBarTheme = 2130968586;

    public static final int actionBarWidgetTheme = 2130968587;

    public static final int actionButtonStyle = 2130968588;

    public static final int actionDropDownStyle = 2130968589;

    public static final int actionLayout = 2130968590;

    public static final int actionMenuTextAppearance = 2130968591;

    public static final int actionMenuTextColor = 2130968592;

    public static final int actionModeBackground = 2130968593;

    public static final int actionModeCloseButtonStyle = 2130968594;

    public static final int actionModeCloseDrawable = 2130968595;

    public static final int actionModeCopyDrawable = 2130968596;

    public static final int actionModeCutDrawable = 2130968597;

    public static final int actionModeFindDrawable = 2130968598;

    public static final int actionModePasteDrawable = 2130968599;

    public static final int actionModePopupWindowStyle = 2130968600;

    public static final int actionModeSelectAllDrawable = 2130968601;

    public static final int actionModeShareDrawable = 2130968602;

    public static final int actionModeSplitBackground = 2130968603;

    public static final int actionModeStyle = 2130968604;

    public static final int actionModeWebSearchDrawable = 2130968605;

    public static final int actionOverflowButtonStyle = 2130968606;

    public static final int actionOverflowMenuStyle = 2130968607;

    public static final int actionProviderClass = 2130968608;

    public static final int actionViewClass = 2130968609;

    public static final int activityChooserViewStyle = 2130968610;

    public static final int alertDialogButtonGroupStyle = 2130968611;

    public static final int alertDialogCenterButtons = 2130968612;

    public static final int alertDialogStyle = 2130968613;

    public static final int alertDialogTheme = 2130968614;

    public static final int allowStacking = 2130968615;

    public static final int alpha = 2130968616;

    /**
     * Skips a value: alpha is 2130968616 and this is 2130968618, so no name here holds 2130968617.
     * Code must not assume that neighbouring names differ by one.
     */
    public static final int alphabeticModifiers = 2130968618;

    public static final int arrowHeadLength = 2130968620;

    public static final int arrowShaftLength = 2130968621;

    public static final int autoCompleteTextViewStyle = 2130968622;

    public static final int autoSizeMaxTextSize = 2130968623;

    public static final int autoSizeMinTextSize = 2130968624;

    public static final int autoSizePresetSizes = 2130968625;

    public static final int autoSizeStepGranularity = 2130968626;

    public static final int autoSizeTextType = 2130968627;

    /**
     * Starts a gap-free run from 2130968628 to barLength at 2130968633.
     */
    public static final int background = 2130968628;

    public static final int backgroundSplit = 2130968629;

    public static final int backgroundStacked = 2130968630;

    public static final int backgroundTint = 2130968631;

    public static final int backgroundTintMode = 2130968632;

    public static final int barLength = 2130968633;

    /**
     * After barLength 2130968633, the twelve values 2130968634 to 2130968645 have no name here.
     */
    public static final int borderlessButtonStyle = 2130968646;

    public static final int buttonBarButtonStyle = 2130968660;

    public static final int buttonBarNegativeButtonStyle = 2130968661;

    public static final int buttonBarNeutralButtonStyle = 2130968662;

    public static final int buttonBarPositiveButtonStyle = 2130968663;

    public static final int buttonBarStyle = 2130968664;

    public static final int buttonGravity = 2130968665;

    public static final int buttonIconDimen = 2130968666;

    public static final int buttonPanelSideLayout = 2130968667;

    public static final int buttonStyle = 2130968669;

    public static final int buttonStyleSmall = 2130968670;

    public static final int buttonTint = 2130968671;

    public static final int buttonTintMode = 2130968672;

    /**
     * Fifteen unnamed values, 2130968673 to 2130968687, lie between buttonTintMode and this one.
     */
    public static final int checkboxStyle = 2130968688;

    public static final int checkedTextViewStyle = 2130968693;

    /**
     * Twenty-eight values, 2130968694 to 2130968721, separate this from checkedTextViewStyle at
     * 2130968693.
     */
    public static final int closeIcon = 2130968722;

    public static final int closeItemLayout = 2130968729;

    public static final int collapseContentDescription = 2130968730;

    public static final int collapseIcon = 2130968731;

    public static final int color = 2130968734;

    /**
     * Runs one by one to colorPrimaryDark at 2130968743; colorSwitchThumbNormal then jumps to
     * 2130968746, leaving 2130968744 and 2130968745 unnamed.
     */
    public static final int colorAccent = 2130968735;

    public static final int colorBackgroundFloating = 2130968736;

    public static final int colorButtonNormal = 2130968737;

    public static final int colorControlActivated = 2130968738;

    public static final int colorControlHighlight = 2130968739;

    public static final int colorControlNormal = 2130968740;

    public static final int colorError = 2130968741;

    public static final int colorPrimary = 2130968742;

    public static final int colorPrimaryDark = 2130968743;

    public static final int colorSwitchThumbNormal = 2130968746;

    public static final int commitIcon = 2130968747;

    public static final int contentDescription = 2130968751;

    public static final int contentInsetEnd = 2130968752;

    public static final int contentInsetEndWithActions = 2130968753;

    public static final int contentInsetLeft = 2130968754;

    public static final int contentInsetRight = 2130968755;

    public static final int contentInsetStart = 2130968756;

    public static final int contentInsetStartWithNavigation = 2130968757;

    public static final int controlBackground = 2130968764;

    public static final int coordinatorLayoutStyle = 2130968765;

    public static final int customNavigationLayout = 2130968773;

    public static final int defaultQueryHint = 2130968775;

    public static final int dialogCornerRadius = 2130968777;

    public static final int dialogPreferredPadding = 2130968778;

    public static final int dialogTheme = 2130968779;

    public static final int displayOptions = 2130968781;

    public static final int divider = 2130968782;

    public static final int dividerHorizontal = 2130968783;

    public static final int dividerPadding = 2130968784;

    public static final int dividerVertical = 2130968785;

    public static final int drawableSize = 2130968790;

    public static final int drawerArrowStyle = 2130968791;

    public static final int dropDownListViewStyle = 2130968792;

    public static final int dropdownListPreferredItemHeight = 2130968793;

    public static final int editTextBackground = 2130968795;

    public static final int editTextColor = 2130968796;

    public static final int editTextStyle = 2130968797;

    public static final int elevation = 2130968798;

    /**
     * Eleven unnamed values, 2130968799 to 2130968809, follow elevation at 2130968798.
     */
    public static final int expandActivityOverflowButtonDrawable = 2130968810;

    /**
     * Another gap: twenty-two values, 2130968811 to 2130968832, lie between this and the field
     * before it.
     */
    public static final int firstBaselineToTopHeight = 2130968833;

    public static final int font = 2130968835;

    /**
     * Starts a gap-free run up to fontWeight at 2130968845.
     */
    public static final int fontFamily = 2130968836;

    public static final int fontProviderAuthority = 2130968837;

    public static final int fontProviderCerts = 2130968838;

    public static final int fontProviderFetchStrategy = 2130968839;

    public static final int fontProviderFetchTimeout = 2130968840;

    public static final int fontProviderPackage = 2130968841;

    public static final int fontProviderQuery = 2130968842;

    public static final int fontStyle = 2130968843;

    public static final int fontVariationSettings = 2130968844;

    public static final int fontWeight = 2130968845;

    public static final int gapBetweenBars = 2130968848;

    public static final int goIcon = 2130968849;

    public static final int height = 2130968851;

    public static final int hideOnContentScroll = 2130968856;

    public static final int homeAsUpIndicator = 2130968861;

    public static final int homeLayout = 2130968862;

    public static final int icon = 2130968864;

    public static final int iconTint = 2130968870;

    public static final int iconTintMode = 2130968871;

    public static final int iconifiedByDefault = 2130968872;

    public static final int imageButtonStyle = 2130968875;

    public static final int indeterminateProgressStyle = 2130968876;

    public static final int initialActivityCount = 2130968878;

    public static final int isLightTheme = 2130968881;

    public static final int itemPadding = 2130968888;

    public static final int keylines = 2130968894;

    public static final int lastBaselineToBottomHeight = 2130968898;

    public static final int layout = 2130968903;

    public static final int layout_anchor = 2130968905;

    public static final int layout_anchorGravity = 2130968906;

    public static final int layout_behavior = 2130968907;

    /**
     * The widest gap so far: layout_behavior is 2130968907, so the forty-three values 2130968908
     * to 2130968950 have no name here.
     */
    public static final int layout_dodgeInsetEdges = 2130968951;

    public static final int layout_insetEdge = 2130968960;

    public static final int layout_keyline = 2130968961;

    public static final int lineHeight = 2130968966;

    public static final int listChoiceBackgroundIndicator = 2130968969;

    public static final int listDividerAlertDialog = 2130968970;

    public static final int listItemLayout = 2130968971;

    public static final int listLayout = 2130968972;

    public static final int listMenuViewStyle = 2130968973;

    public static final int listPopupWindowStyle = 2130968974;

    public static final int listPreferredItemHeight = 2130968975;

    public static final int listPreferredItemHeightLarge = 2130968976;

    public static final int listPreferredItemHeightSmall = 2130968977;

    public static final int listPreferredItemPaddingLeft = 2130968978;

    public static final int listPreferredItemPaddingRight = 2130968979;

    public static final int logo = 2130968981;

    public static final int logoDescription = 2130968982;

    /**
     * Eighteen unnamed values, 2130968983 to 2130969000, separate this from logoDescription at
     * 2130968982.
     */
    public static final int maxButtonHeight = 2130969001;

    public static final int measureWithLargestChild = 2130969004;

    public static final int multiChoiceItemLayout = 2130969011;

    public static final int navigationContentDescription = 2130969012;

    public static final int navigationIcon = 2130969013;

    public static final int navigationMode = 2130969014;

    public static final int numericModifiers = 2130969016;

    public static final int overlapAnchor = 2130969017;

    public static final int paddingBottomNoButtons = 2130969021;

    public static final int paddingEnd = 2130969022;

    public static final int paddingStart = 2130969023;

    public static final int paddingTopNoTitle = 2130969024;

    public static final int panelBackground = 2130969025;

    public static final int panelMenuListTheme = 2130969026;

    public static final int panelMenuListWidth = 2130969027;

    public static final int popupMenuStyle = 2130969034;

    public static final int popupTheme = 2130969035;

    public static final int popupWindowStyle = 2130969036;

    public static final int preserveIconSpacing = 2130969037;

    public static final int progressBarPadding = 2130969039;

    public static final int progressBarStyle = 2130969040;

    public static final int queryBackground = 2130969041;

    public static final int queryHint = 2130969042;

    public static final int radioButtonStyle = 2130969043;

    public static final int ratingBarStyle = 2130969044;

    public static final int ratingBarStyleIndicator = 2130969045;

    public static final int ratingBarStyleSmall = 2130969046;

    public static final int searchHintIcon = 2130969060;

    public static final int searchIcon = 2130969061;

    public static final int searchViewStyle = 2130969062;

    public static final int seekBarStyle = 2130969063;

    public static final int selectableItemBackground = 2130969064;

    public static final int selectableItemBackgroundBorderless = 2130969065;

    public static final int showAsAction = 2130969070;

    public static final int showDividers = 2130969071;

    public static final int showText = 2130969073;

    public static final int showTitle = 2130969074;

    public static final int singleChoiceItemLayout = 2130969076;

    public static final int spinBars = 2130969083;

    public static final int spinnerDropDownItemStyle = 2130969084;

    public static final int spinnerStyle = 2130969085;

    public static final int splitTrack = 2130969086;

    public static final int srcCompat = 2130969088;

    public static final int state_above_anchor = 2130969091;

    public static final int statusBarBackground = 2130969096;

    public static final int subMenuArrow = 2130969100;

    public static final int submitBackground = 2130969101;

    public static final int subtitle = 2130969102;

    public static final int subtitleTextAppearance = 2130969103;

    public static final int subtitleTextColor = 2130969104;

    public static final int subtitleTextStyle = 2130969105;

    public static final int suggestionRowLayout = 2130969106;

    public static final int switchMinWidth = 2130969108;

    public static final int switchPadding = 2130969109;

    public static final int switchStyle = 2130969110;

    public static final int switchTextAppearance = 2130969111;

    /**
     * Twenty-nine values, 2130969112 to 2130969140, lie unnamed between switchTextAppearance and
     * this one.
     */
    public static final int textAllCaps = 2130969141;

    public static final int textAppearanceLargePopupMenu = 2130969152;

    public static final int textAppearanceListItem = 2130969153;

    public static final int textAppearanceListItemSecondary = 2130969154;

    public static final int textAppearanceListItemSmall = 2130969155;

    /**
     * Skips 2130969156: the field before it is 2130969155 and this one is 2130969157.
     */
    public static final int textAppearancePopupMenuHeader = 2130969157;

    public static final int textAppearanceSearchResultSubtitle = 2130969158;

    public static final int textAppearanceSearchResultTitle = 2130969159;

    public static final int textAppearanceSmallPopupMenu = 2130969160;

    public static final int textColorAlertDialogListItem = 2130969163;

    public static final int textColorSearchUrl = 2130969164;

    public static final int theme = 2130969168;

    public static final int thickness = 2130969169;

    public static final int thumbTextPadding = 2130969170;

    public static final int thumbTint = 2130969171;

    public static final int thumbTintMode = 2130969172;

    public static final int tickMark = 2130969173;

    public static final int tickMarkTint = 2130969174;

    public static final int tickMarkTintMode = 2130969175;

    public static final int tint = 2130969176;

    public static final int tintMode = 2130969177;

    public static final int title = 2130969178;

    public static final int titleMargin = 2130969180;

    public static final int titleMarginBottom = 2130969181;

    public static final int titleMarginEnd = 2130969182;

    public static final int titleMarginStart = 2130969183;

    public static final int titleMarginTop = 2130969184;

    public static final int titleMargins = 2130969185;

    public static final int titleTextAppearance = 2130969186;

    public static final int titleTextColor = 2130969187;

    public static final int titleTextStyle = 2130969188;

    public static final int toolbarNavigationButtonStyle = 2130969191;

    public static final int toolbarStyle = 2130969192;

    public static final int tooltipForegroundColor = 2130969193;

    public static final int tooltipFrameBackground = 2130969194;

    public static final int tooltipText = 2130969195;

    public static final int track = 2130969196;

    public static final int trackTint = 2130969197;

    public static final int trackTintMode = 2130969198;

    public static final int ttcIndex = 2130969202;

    /**
     * Eleven unnamed values, 2130969203 to 2130969213, follow ttcIndex at 2130969202.
     */
    public static final int viewInflaterClass = 2130969214;

    public static final int voiceIcon = 2130969215;

    /**
     * Starts the last gap-free run, which ends at windowNoTitle.
     */
    public static final int windowActionBar = 2130969217;

    public static final int windowActionBarOverlay = 2130969218;

    public static final int windowActionModeOverlay = 2130969219;

    public static final int windowFixedHeightMajor = 2130969220;

    public static final int windowFixedHeightMinor = 2130969221;

    public static final int windowFixedWidthMajor = 2130969222;

    public static final int windowFixedWidthMinor = 2130969223;

    public static final int windowMinWidthMajor = 2130969224;

    public static final int windowMinWidthMinor = 2130969225;

    /**
     * Largest value in the class.
     */
    public static final int windowNoTitle = 2130969226;

    static {
        // Each blank final must be assigned exactly once here or the class will not compile. These
        // values keep the strictly rising order with the fields declared around them.
        actionBarPopupTheme = 2130968579;
        actionBarStyle = 2130968582;
    }
}
