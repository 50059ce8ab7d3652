/*
 * HeartBeatResult that pairs one user agent with the dates it was used. Equality and hashing are
 * based on the two field values. The constructor rejects a null userAgent and stores usedDates as
 * given.
 */
package heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class AutoValue_HeartBeatResult extends HeartBeatResult {
  public final String userAgent;
  public final ArrayList usedDates;

  public AutoValue_HeartBeatResult(String userAgent, ArrayList usedDates) {
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    } 
    this.userAgent = userAgent;
    this.usedDates = usedDates;
  }

  @Override
  public List<String> getUsedDates() {
    return usedDates;
  }

  @Override
  public String getUserAgent() {
    return userAgent;
  }

  @Override
  public String toString() {
    return "HeartBeatResult{"
        + "userAgent=" + userAgent + ", "
        + "usedDates=" + usedDates
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any HeartBeatResult through its getters, not just this class, so a
    // different implementation with the same agent and dates is equal.
    if (o instanceof HeartBeatResult) {
      HeartBeatResult that = (HeartBeatResult) o;
      return (this.userAgent.equals(that.getUserAgent()))
           && (this.usedDates.equals(that.getUsedDates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the field hashes by multiplying by 1000003 and XOR-ing each one in turn, in the same
    // field order that equals compares.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= userAgent.hashCode();
    h$ *= 1000003;
    h$ ^= usedDates.hashCode();
    return h$;
  }

}
