/*
 * Holds a flat set of public, mutable settings, each field starting at the default written beside
 * it, with no methods or checks of its own. A new instance therefore carries these defaults until
 * other code reads or overwrites the fields directly, and any value, including out-of-range
 * numbers or malformed strings, is stored as given.
 */
package lucid;

public class SkinModel {

  public boolean addAltTags = false;
  public String afterLast = "nextfolder";
  public boolean askTrackingConsent = false;
  public boolean avoidCDNs = true;
  public String backgroundAudio = "";
  public boolean backgroundAudioAutoPlay = false;
  public boolean backgroundAudioLoop = true;
  public boolean backgroundAudioRetainPosition = true;
  public boolean backgroundAudioSlideshowControl = false;
  /**
   * Colors in this class are strings of a hash sign followed by hex digits: this one and the
   * button, controls and panel background colors carry eight digits, while buttonTextColor,
   * panelTextColor and textColor carry six, so code that parses them has to accept both lengths.
   */
  public String backgroundColor = "#ff333333";
  public String backgroundImageName = "";
  public String backgroundPattern = "";
  public String backgroundPos = "center center";
  public String backgroundRepeat = "stretch";
  public String bodyHook = "";
  public String buttonColor = "#ccffffff";
  public String buttonTextColor = "#111111";
  /**
   * Tab-separated list of six names. controlsOrder below holds the same six names with title and
   * map swapped, so the two orders differ only in those two positions.
   */
  public String buttonsOrder = "navigation\tthumbnails\tmap\ttitle\tsocial\tmusic";
  public String captionPlacement = "center bottom";
  public String captionStyle = "dark";
  public boolean clickForNext = true;
  public String controlsBackgroundColor = "#cc000000";
  public String controlsOrder = "navigation\tthumbnails\ttitle\tmap\tsocial\tmusic";
  public int cookiePolicyStay = 15;
  public String cookiePolicyUrl = "";
  public boolean copyGoogleFonts = true;
  public String cssHook = "";
  public boolean debugMode = false;
  public String descriptionSEOText = "";
  public boolean downloadNonImages = false;
  public boolean downloadScaled = false;
  public String emailSubject = "";
  public boolean enableKeyboard = true;
  public boolean enableMouseWheel = true;
  public String facebookAppId = "";
  public boolean facebookLike = false;
  public int fillHorizontally = 90;
  public int fillVertically = 100;
  public boolean fixedShapeThumbs = false;
  /**
   * The caption templates mix HTML with ${name} placeholders, and the newline inside the string
   * separates the markup elements; imageCaptionTemplate and titleCaptionTemplate follow the same
   * form with their own placeholders.
   */
  public String folderCaptionTemplate = "<h3>${title}</h3>\n<div class=\"comment\">${comment}</div>";
  public String folderDateSource = "cameraDateRange";
  /**
   * Sizes are written as two whole numbers joined by a lowercase x, as in 1200x400 here;
   * folderThumbSize and shareImageDims use the same form.
   */
  public String folderImageSize = "1200x400";
  public String folderThumbSize = "600x420";
  /**
   * Comma-separated font list in which names containing spaces are wrapped in escaped double
   * quotes, so the stored text keeps the quotes around entries such as the Segoe UI name.
   */
  public String fontFamily = "Segoe, \"Segoe UI\", Tahoma, Geneva, \"Nimbus Sans L\", sans-serif";
  public String footerContent = "";
  public String googleAnalytics = "none";
  public String googleApiKey = "";
  public String googleSiteID = "";
  public String headHook = "";
  public String headerContent = "";
  public String headlineFont = "Unica One";
  public int hideControls = 3;
  public boolean hideWeblocations = false;
  public String iconStyle = "thin";
  public String imageCaptionTemplate = "<div class=\"title\">${fileTitle}</div>\n<div class=\"comment\">${comment}</div>";
  public String jsHook = "";
  public String logoName = "";
  public String mapType = "hybrid";
  public int mapZoom = 15;
  public boolean markFilesNew = false;
  public double maxScale = 1.4;
  public String modalWindowsTheme = "auto";
  public boolean muteBackgroundAudio = true;
  public int neighboringItemsOpacity = 5;
  public boolean neverScaleUp = false;
  public int newDaysCount = 0;
  public String newDaysMark = "icon";
  public String newDaysRef = "dateTaken";
  public String newDaysText = "New";
  public String panelBackgroundColor = "#ee000000";
  public String panelTextColor = "#cccccc";
  /**
   * Newline-separated template: lines starting with a hash sign act as group headings, and every
   * other line lists one or more metadata key names separated by vertical bars, for example Make
   * alone or Model|Camera as two names on one line.
   */
  public String photoDataTemplate = "# Creator & rights\nxmp.dc:creator|photographer|artist|Artist|Owner|Iptc.By-line|xmp.aux:OwnerName|Creator|Xmp.Author|Iptc.IIM/Creator\nxmp.dc:credit|Credit|Iptc.IIM/CreditLine\nxmp.dc:rights|rights|xmp.xmpRights:UsageTerms|Iptc.IIM/Usage Terms\nCopyright|Iptc.Copyright Notice|Iptc.IIM/CopyrightNotice\n# Title\nxmp.dc:title|Xmp.Title|objectName|Iptc.IIM/ObjectName|Xmp.UserComment\nxmp.photoshop:Headline|Headline|Iptc.IIM/Headline\n# Description\nxmp.dc:description|ImageDescription|Xmp.Description|Xmp.Subject|Iptc.IIM/Caption/Abstract\nxmp.photoshop:Category|Category|Iptc.IIM/Category\n# Keywords\nxmp.dc:subject|keywords|Iptc.IIM/Keywords\n# Format\nxmp.dc:format|Xmp.Format\nxmp.dc:identifier|Xmp.Identifier\nXmp.Label\n# Location\nxmp.photoshop:Country|Country|Country/Primary Location|Country/Primary Location Name|Iptc.IIM/Country\nxmp.photoshop:State|Province/State|Iptc.IIM/Province/State\nxmp.photoshop:City|City|Iptc.IIM/City\nSub-location|Iptc.IIM/Sub-Location\n# Camera\noriginalDate|Date/Time Original|Date/Time|CreateDate|ModifyDate\nMake\nModel|Camera\nlens|Lens|Lens Model|Canon makernote.Lens Model|Xmp.Lens-Information|xmp.aux:Lens|Lens Specification\nfocalLength35mm|focusDistance|Focal Length|Focallength\nSubjectDistance\nmeteringMode|Metering Mode\nisoEquivalent|ISO Speed Ratings\nexposureTime|Exposure Time|Shutter Speed Value|ShutterSpeedValue\nAperture Value|aperture|F-Number|FNumber|Aperturevalue\nExposure Bias Value\nExposure Program|Exposureprogram|Exposure Mode\nXmp.SceneType\nWhite Balance|WhiteBalance\nXmp.ColorSpace\nXmp.LightSource\nflash|Flash\nresolution";
  public boolean pinItButton = false;
  public int preloadThumbs = 20;
  public boolean printImageButton = false;
  public boolean rightClickProtect = false;
  public String scaling = "fill";
  public boolean shareDigg = false;
  public boolean shareEmail = true;
  public boolean shareFacebook = false;
  public String shareImageDims = "1200x900";
  public boolean shareLink = true;
  public boolean shareLinkedin = false;
  public boolean sharePinterest = false;
  public boolean shareReddit = false;
  public boolean shareTumblr = false;
  public boolean shareTwitter = false;
  public boolean showBreadcrumbPath = false;
  public boolean showCookiePolicy = false;
  public boolean showCounts = true;
  public boolean showDateInHeader = true;
  public boolean showDateRange = true;
  public boolean showDescription = true;
  public boolean showDownload = false;
  public boolean showFolderImageCount = true;
  public boolean showFullscreen = false;
  public boolean showImageCount = true;
  public boolean showImageNumbers = false;
  public boolean showMap = false;
  public boolean showPhotoData = false;
  public boolean showPhotoDataLabel = true;
  public boolean showShare = true;
  public boolean showTitle = true;
  public boolean showUpButton = true;
  public boolean slideshowAuto = false;
  public double slideshowDelay = 3;
  public boolean supportDoubleclick = false;
  public String textColor = "#cccccc";
  public int thumbGap = 1;
  public String thumbStyle = "masonry";
  public String titleCaptionTemplate = "<h1>${title}</h1>\n<span class=\"date\">${folderModDate}</span>\n<div class=\"description\">${description}</div>";
  public String titleSEOText = "";
  public int topNavigationDepth = 4;
  public boolean topNavigationHome = true;
  public boolean topNavigationIncludeFolders = true;
  public boolean topNavigationIncludePages = true;
  public boolean topNavigationIncludeWebLocations = false;
  public boolean topNavigationVisible = false;
  public int transitionSpeed = 1000;
  public String transitionType = "kenburns";
  public boolean twitterTweet = false;
  public String uploadPath = "";
  public boolean useBackgroundImage = true;
  public boolean useExpiry = false;
  public boolean useFavicon = true;
  public boolean useFotomoto = false;
  public boolean useFullScreen = false;
  public boolean useMsServer = false;
  public boolean useRobotsTxt = false;
  public boolean videoAutoPlay = false;
  public boolean videoLoop = false;
  public boolean writeSitemapXml = false;
  
}
