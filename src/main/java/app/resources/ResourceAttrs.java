/*
 * Static groups of attribute ids. The first two groups are raw numbers, and the rest come from the
 * generated R.attr class.
 */
package app.resources;

import com.lanvedor.web.dual.app.scanner.R;

// Attribute id sets used to read styled attributes
public abstract class ResourceAttrs {
  /**
   * Thirteen consecutive ids. Reordering them shifts any index used to read this set.
   */
  public static final int[] layoutAttrIds = new int[]{
      2130904122,
      2130904123,
      2130904124,
      2130904125,
      2130904126,
      2130904127,
      2130904128,
      2130904129,
      2130904130,
      2130904131,
      2130904132,
      2130904133,
      2130904134
  };

  /**
   * Ten ids in two consecutive runs, four then six.
   */
  public static final int[] styleAttrIds = new int[]{
      2130903294,
      2130903295,
      2130903296,
      2130903297,
      2130903624,
      2130903625,
      2130903626,
      2130903627,
      2130903628,
      2130903629
  };

  public static final int[] ratingIds = new int[]{
      R.attr.entryIcon,
      R.attr.entryNewLabel,
      R.attr.entryTitle
  };

  /**
   * Same three roles as ratingIds, using the entry2 attributes instead.
   */
  public static final int[] ratingAltIds = new int[]{
      R.attr.entry2Icon,
      R.attr.entry2NewLabel,
      R.attr.entry2Title
  };

  public static final int[] menuAttrIds = new int[]{
      R.attr.refBackground,
      R.attr.refBody,
      R.attr.refFlag,
      R.attr.refIcon,
      R.attr.refTitle
  };
}
