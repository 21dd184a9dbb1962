/*
 * Holds the settings for one cached media item: timeouts, limits, flags and a free-form extras
 * map. The url, expiry, path, size and state come from one of two MediaInfo objects. The override
 * is used when isOverrideActive allows it; otherwise the parent is used, and null, 0 or true is
 * returned when there is no parent. The choice depends on kind, type, the global
 * CacheSettings.mode and the device API level, so repeated calls can switch source if that mode
 * changes.
 */
package app.cache;

import android.os.Build;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

import settings.CacheSettings;

public abstract class CacheConfig implements Serializable
{
  /**
   * Guarded by this object's lock in getExtra and putExtra.
   */
  public final HashMap<String, Object> extras;
  private String path;
  private int timeout;
  private int connectTimeout;
  private int readTimeout;
  private int writeTimeout;
  public String source;
  private int type;
  private JSONObject config;
  private boolean enabled;
  private int expiry;
  private String name;
  private int kind;
  private MediaInfo parent;
  private MediaInfo override;
  private int memoryLimit;
  private String cacheDir;
  private int ttl;
  private long timestamp;
  public int priority;
  private int level;
  private int mode;
  private boolean async;
  public int limit;
  
  /**
   * Defaults are set first, then type and kind are overwritten by the arguments. memoryLimit is
   * 200 << 10 = 204800, and each of the three specific timeouts starts at 10000.
   */
  public CacheConfig(String name, MediaInfo parent, MediaInfo override, int type, int kind) {
    super();
    this.extras = new HashMap<>();
    this.memoryLimit = 200 << 10;
    this.expiry = 0;
    this.mode = 0;
    this.type = 0;
    this.kind = 0;
    this.connectTimeout = 10000;
    this.readTimeout = 10000;
    this.writeTimeout = 10000;
    this.level = 0;
    this.config = new JSONObject();
    this.name = name;
    this.parent = parent;
    this.override = override;
    this.type = type;
    this.kind = kind;
  }
  
  public MediaInfo getParent() {
    return this.parent;
  }
  
  public int getType() {
    return this.type;
  }
  
  // The override is used only when it has a url and the current settings allow it.
  public boolean isOverrideActive() {
    boolean active;
    // kind must be 1 and the override must carry a non-empty url. In CacheSettings.mode 2 the
    // device must be on API level 26 or higher; any other mode requires type 1.
    if (this.kind == 1 && this.override != null && !TextUtils.isEmpty(this.override.url)) {
      if (CacheSettings.mode == 2) {
        active = Build.VERSION.SDK_INT >= 26;
      } else {
        active = this.type == 1;
      }
      return active;
    }
    return false;
  }
  
  public int getTtl() {
    return this.ttl;
  }
  
  public String getName() {
    return this.name;
  }
  
  public int getCacheSize() {
    // Reads from config, which the constructor creates empty; a missing key yields 0.
    return this.config.optInt("pitaya_cache_size", 0);
  }
  
  public String getUrl() {
    if (this.isOverrideActive()) {
      return this.override.url;
    }
    MediaInfo parent = this.parent;
    return parent != null ? parent.url : null;
  }
  
  public boolean isEnabled() {
    return this.enabled;
  }
  
  public long getExpiry() {
    if (this.isOverrideActive()) {
      return this.override.expiry;
    }
    MediaInfo parent = this.parent;
    return parent != null ? parent.expiry : 0L;
  }
  
  public String getPath() {
    if (this.isOverrideActive()) {
      return this.override.getPath();
    }
    MediaInfo parent = this.parent;
    return parent != null ? parent.getPath() : null;
  }
  
  public MediaInfo getOverride() {
    return this.override;
  }
  
  public int getConnectTimeout() {
    return this.connectTimeout;
  }
  
  public boolean isAsync() {
    return this.async;
  }
  
  public int getWriteTimeout() {
    return this.writeTimeout;
  }
  
  public long getTimestamp() {
    return this.timestamp;
  }
  
  public int getReadTimeout() {
    return this.readTimeout;
  }
  
  public int getTimeout() {
    return this.timeout;
  }
  
  public int getSize() {
    if (this.isOverrideActive()) {
      return this.override.getSize();
    }
    MediaInfo parent = this.parent;
    return parent != null ? parent.getSize() : 0;
  }
  
  public boolean isNormal() {
    if (this.isOverrideActive()) {
      return this.override.state == 0;
    }
    MediaInfo parent = this.parent;
    // With no parent the item counts as normal; otherwise state 0 means normal.
    return parent == null || parent.state == 0;
  }
  
  /**
   * Both branches give -1.0, so the result does not depend on the override.
   */
  public float getScore() {
    if (this.isOverrideActive()) {
      return -1.0f;
    }
    return -1.0f;
  }
  
  public int getLevel() {
    return this.level;
  }
  
  /**
   * getExtra and putExtra both synchronize on this instance, so puts and gets made through them do
   * not race on the HashMap.
   */
  public synchronized Object getExtra(String key) {
    return this.extras.get(key);
  }
  
  public void setCacheDir(String cacheDir) {
    this.cacheDir = cacheDir;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  public void setSource(String source) {
    this.source = source;
  }
  
  public void setLevel(int level) {
    this.level = level;
  }
  
  public void setWriteTimeout(int writeTimeout) {
    this.writeTimeout = writeTimeout;
  }
  
  public void setReadTimeout(int readTimeout) {
    this.readTimeout = readTimeout;
  }
  
  public void setTimeout(int timeout) {
    this.timeout = timeout;
  }
  
  public void setTtl(int ttl) {
    this.ttl = ttl;
  }
  
  public void setConnectTimeout(int connectTimeout) {
    this.connectTimeout = connectTimeout;
  }
  
  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }
  
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
  
  public void setPath(String path) {
    this.path = path;
  }
  
  public synchronized void putExtra(String key, Object value) {
    this.extras.put(key, value);
  }
  
  public void setLimit(int limit) {
    this.limit = limit;
  }
}
