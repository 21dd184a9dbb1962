/*
 * An ad error, given as a code, a description and formatting arguments.
 */
package ads.gma;

public interface AdError2 {
  int getCode();

  String getDescription();

  Object[] getErrorArguments();
}
