/*
 * Shared storage for ad errors. Category, description and arguments are set once in the
 * constructor, and subclasses only supply the domain string.
 */
package ads.gma;

public abstract class BaseAdError implements AdError2 {
  protected String _description;
  protected Object[] _errorArguments;
  private Enum _errorCategory;

  public BaseAdError(Enum<?> errorCategory,
      String errorDescription, Object... errorArguments) {
    this._errorCategory = errorCategory;
    this._description = errorDescription;
    this._errorArguments = errorArguments;
  }

  @Override
  public int getCode() {
    // Every error built on this base reports code -1 unless a subclass overrides this method.
    return -1;
  }

  @Override
  public String getDescription() {
    return _description;
  }

  @Override
  public Object[] getErrorArguments() {
    return _errorArguments;
  }

  public Enum<?> getErrorCategory() {
    return _errorCategory;
  }

  public abstract String getDomain();
}
