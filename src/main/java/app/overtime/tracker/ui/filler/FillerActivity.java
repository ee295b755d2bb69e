/*
 * An Android Activity whose onCreate only sets one layout as its content. None of the other public
 * methods hold state, touch the view or call one another. The date getters return a new Date at
 * the current time. The time-flow reporters print one of three fixed messages. The idle loops
 * count to ten with no effect. The failure raisers always throw, and the static hello printers
 * write one fixed word.
 */
package app.overtime.tracker.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import app.overtime.tracker.R;

public class FillerActivity extends Activity {

    /**
     * Builds a new Date from the clock at the moment of the call, so two calls a few milliseconds
     * apart give different values; each get...Date method in this class has this same body.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getSpareDate() {
        return new Date();
    }

    public Date getDateNow() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Despite its name, this returns the current time, not a time before it.
     */
    public Date getEarlierDate() {
        return new Date();
    }

    /**
     * Likewise returns the current time, not a later one.
     */
    public Date getLaterDate() {
        return new Date();
    }

    public Date getPresentDate() {
        return new Date();
    }

    public Date getStampDate() {
        return new Date();
    }

    /**
     * Each comparison reads the clock again, so the equality test uses a newer reading than the
     * first test. For example, with before 1000, a first read of 1000 is not lower, and a second
     * read of 1001 is not equal, so the last message prints. Since currentTimeMillis follows the
     * wall clock, a clock set back between reads prints the first message.
     */
    public void reportTimeFlowOne() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same steps and output as reportTimeFlowOne, as are the Three and Four variants.
     */
    public void reportTimeFlowTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeFlowThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeFlowFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The for statement ends in a semicolon, so the body is empty: n runs from 0 to 9 and the
     * method returns with no result or side effect; every idleLoop method does the same.
     */
    public void idleLoopOne() {
        for (int n = 0; n < 10; ++n);
    }

    public void idleLoopTwo() {
        for (int n = 0; n < 10; ++n);
    }

    public void idleLoopThree() {
        for (int n = 0; n < 10; ++n);
    }

    public void idleLoopFour() {
        for (int n = 0; n < 10; ++n);
    }

    public void idleLoopFive() {
        for (int n = 0; n < 10; ++n);
    }

    public void idleLoopSix() {
        for (int n = 0; n < 10; ++n);
    }

    public void idleLoopSeven() {
        for (int n = 0; n < 10; ++n);
    }

    /**
     * Always ends by throwing. The checked Exception with message Failed is caught at once and
     * rethrown inside an unchecked RuntimeException, so callers need no throws clause and can
     * reach the first exception through getCause; all ten raiseFailure methods behave alike.
     */
    public void raiseFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes Hello and a line break to standard output without reading args; every printHello
     * method is static and does the same.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must restore its state from savedInstanceState before any content is set.
        super.onCreate(savedInstanceState);
        // Sets the layout resource with this R id as the Activity's content view; no views are
        // looked up afterwards.
        setContentView(R.layout.ic_qcxx_mtjb_snxzc_ui_zwmllcb28_activity_zvvompb41);
    }
}
