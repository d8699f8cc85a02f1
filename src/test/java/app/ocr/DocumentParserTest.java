package app.ocr;

import static org.junit.Assert.assertEquals;

import app.ui.ActionTask;
import app.ui.AppState;

import cloud.codepth.ujiya.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * DocumentParser's label tables and finders as "Explain bill or medicine" (ActionTask 5) applies them: each result
 * is its fields as "label: value", then the spoken summary.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentParserTest {
    @Test
    public void billAmountDueDateAccountAndLateFee() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of("Amount to pay: Rs. 1,250.50", "Last date: 15/08/2025", "Account number: 1234-5678/9",
                        "Late fee: Rs. 50",
                        "This is a bill. Amount to pay: Rs. 1,250.50. Last date: 15/08/2025."
                                + " Account number: 1234 5678 9. Late fee: Rs. 50."),
                explain(activity, "ELECTRICITY BILL\nConsumer No: 1234-5678/9\nTotal amount due: Rs. 1,250.50\n"
                        + "Due date: 15/08/2025\nLate fee Rs. 50 after the due date"));
        // Devanagari digits count as digits; a symbol-only currency is joined to the amount; a day and month name
        // after a due-date label is a date; a late-fee word without an amount still gives the field and its summary part.
        assertEquals(List.of("Amount to pay: ₹980", "Last date: 5 March 2025", "Late fee: charged if you pay late",
                        "This is a bill. Amount to pay: ₹980. Last date: 5 March 2025. Late fee: charged if you pay late."),
                explain(activity, "Invoice\nAmount payable ₹ ९८०\nPay by 5 March 2025\nA penalty applies."));
        // An amount in lakhs stays whole, "total" is not found inside "Subtotal", and an account number holds a digit.
        assertEquals(List.of("Amount to pay: ₹1,05,320.00", "Account number: 4100123456",
                        "This is a bill. Amount to pay: ₹1,05,320.00. Account number: 4100123456."),
                explain(activity, "बिजली बिल\nउपभोक्ता संख्या / Consumer No.: 4100123456\nSubtotal: 1,00,000.00\n"
                        + "Total: ₹ 1,05,320.00"));
        // Without a label, a day and month name followed by "until" is the last date.
        assertEquals(List.of("Last date: 12 May", "This is a bill. Last date: 12 May."),
                explain(activity, "Water bill\nOpen 12 May until 5"));
    }

    @Test
    public void medicineNameFromItsLabelOrTheFirstDoseLine() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of("Medicine: Amoxicillin 250", "When to take: morning, night",
                        "This is a medicine label. Medicine: Amoxicillin 250. When to take: morning, night."),
                explain(activity, "Medicine name: Amoxicillin 250\nTake one at night and one in the morning"));
        // No name label: the first line naming a dose form, cut before " Each ".
        assertEquals(List.of("Medicine: Paracetamol Tablets IP 500 mg", "When to take: 2 times a day",
                        "Food: after food", "For how long: 5 days", "Use before: 03/27",
                        "Children: Keep away from children",
                        "This is a medicine label. Medicine: Paracetamol Tablets IP 500 mg. When to take: 2 times a day."
                                + " Food: after food. For how long: 5 days. Use before: 03/27."
                                + " Children: Keep away from children."),
                explain(activity, "Paracetamol Tablets IP 500 mg Each tablet contains\n"
                        + "Take twice daily after food for 5 days\nExp 03/27\nKeep out of reach of children"));
    }

    @Test
    public void textWithNeitherKindHasNoFields() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of("This does not look like a bill or a medicine label."),
                explain(activity, "Dear friend, see you soon."));
    }

    static List<String> explain(MainActivity activity, String text) {
        AppState.pendingText = text;
        new ActionTask(activity.controller, 5).invoke();
        List<String> shown = new ArrayList<>();
        for (Object field : (List<?>) AppState.currentItem.fields) {
            shown.add(((Field) field).label + ": " + ((Field) field).value);
        }
        shown.add(AppState.currentItem.spoken);
        return shown;
    }
}
