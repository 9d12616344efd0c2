package pro.solnelia.spot;

/**
 * Resource identifiers.
 */
public final class R {
    private R() {}

    /**
     * Attribute declarations.
     */
    public static final class attr {
      public static int appWidgetInnerRadius = 2130903046;
      public static int appWidgetPadding = 2130903047;
      public static int appWidgetRadius = 2130903048;

      private attr() {}
    }

    /**
     * Color values.
     */
    public static final class color {
      public static int black = 2131034114;
      public static int light_blue_200 = 2131034157;
      public static int light_blue_50 = 2131034158;
      public static int light_blue_600 = 2131034159;
      public static int light_blue_900 = 2131034160;
      public static int purple_200 = 2131034163;
      public static int purple_500 = 2131034164;
      public static int purple_700 = 2131034165;
      public static int teal_200 = 2131034166;
      public static int teal_700 = 2131034167;
      public static int white = 2131034170;

      private color() {}
    }

    /**
     * Dimension values.
     */
    public static final class dimen {
      public static int widget_margin = 2131099673;

      private dimen() {}
    }

    /**
     * Drawable resources.
     */
    public static final class drawable {
      public static int app_widget_background = 2131165187;
      public static int app_widget_inner_view_background = 2131165188;
      public static int ic_launcher_background = 2131165224;
      public static int ic_launcher_foreground = 2131165225;
      public static int route_widget_preview = 2131165239;

      private drawable() {}
    }

    /**
     * Font resources.
     */
    public static final class font {
      public static int magistral = 2131230720;
      public static int magistral_bold = 2131230721;
      public static int magistral_bold_italic = 2131230722;
      public static int magistral_light = 2131230723;
      public static int magistral_medium = 2131230724;
      public static int proto = 2131230725;
      public static int proto_nerd_font_regular = 2131230726;

      private font() {}
    }

    /**
     * View identifiers.
     */
    public static final class id {
      public static int imageView = 2131296420;

      private id() {}
    }

    /**
     * Layout resources.
     */
    public static final class layout {
      public static int widget = 2131494034;

      private layout() {}
    }

    /**
     * mipmap resources.
     */
    public static final class mipmap {
      public static int ic_launcher = 2131558400;
      public static int ic_launcher_foreground = 2131558401;
      public static int ic_launcher_round = 2131558402;

      private mipmap() {}
    }

    /**
     * String values.
     */
    public static final class string {
      public static int add_widget = 2131689472;
      public static int app_name = 2131689476;
      public static int app_widget_description = 2131689477;
      public static int appwidget_text = 2131689478;

      private string() {}
    }

    /**
     * Style values.
     */
    public static final class style {
      public static int Theme_Dream = 2131755049;
      public static int Theme_Dream_AppWidgetContainer = 2131755050;
      public static int Theme_Dream_AppWidgetContainerParent = 2131755051;
      public static int Widget_Spot_AppWidget_Container = 2131755055;
      public static int Widget_Spot_AppWidget_InnerView = 2131755056;

      private style() {}
    }

    /**
     * Styleable attribute declarations.
     */
    public static final class styleable {
      public static int AppWidgetAttrs_appWidgetInnerRadius;
      public static int AppWidgetAttrs_appWidgetPadding = 1;
      public static int AppWidgetAttrs_appWidgetRadius = 2;
      public static int[] AppWidgetAttrs = {2130903046, 2130903047, 2130903048};

      private styleable() {}
    }

    /**
     * XML resources.
     */
    public static final class xml {
      public static int backup_rules = 2131886080;
      public static int data_extraction_rules = 2131886081;
      public static int network_security_config = 2131886082;
      public static int route_widget_info = 2131886083;

      private xml() {}
    }
}
