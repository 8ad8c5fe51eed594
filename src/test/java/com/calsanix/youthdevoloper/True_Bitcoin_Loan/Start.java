// The start, not a test: Robolectric plays Android, the host that starts the launcher activity today.
// Run: mvn -q test -Dtest=Start
package com.calsanix.youthdevoloper.True_Bitcoin_Loan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start
{
  @Test
  public void start()
  {
    // setup() runs onCreate, so the screen has already fetched once, before these values are
    // stored.
    today screen = Robolectric.buildActivity(today.class).setup().get();
    // Whoever fills the database keeps today's values.
    screen.FirebaseDB1.StoreValue("today", "Loan rate: 4%");
    screen.FirebaseDB2.StoreValue("today", "Bitcoin: 97,000 USD");
    // The click fetches again, so Label1 and Label2 print the stored values, and Label3 prints
    // what FirebaseDB3 keeps, or "-".
    screen.Button5.view.performClick();
    System.out.println(String.join("\n", screen.getTitle(), screen.Label1.Text(), screen.Label2.Text(),
      screen.Label3.Text(), screen.Button5.Text()));
  }
}
