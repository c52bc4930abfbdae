package ir.valvirex.alarm.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;

import com.android.internal.telephony.EncodeException;
import com.android.internal.telephony.GsmAlphabet;
import com.android.internal.telephony.ISms;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the alarm control unit, a device: a GSM alarm panel with its own SIM card that takes
 * commands "*password*code...#" by SMS and answers each one by SMS. It is not rebuilt here; this
 * class picks up the text the app last sent to the unit's number (Robolectric's SMS shadow), works
 * out the answer from the unit's own state (passwords, SIM, armed parts, outputs, phone book, names)
 * and delivers it to the app as an SMS_RECEIVED broadcast with real 3GPP PDUs from the unit's
 * "+989..." number. Call {@link #answer()} after the app has sent its command.
 * It also gives the host the SMS service ("isms") that Robolectric lacks, so that the app's long
 * commands (SmsManager.divideMessage) can be sent.
 */
public final class AlarmUnit {
    private static final String WRONG = "Wrong code.";
    private static final String INVALID = "Invalid instruction.";
    private static final String FAILED = "Requet Failed .";

    private final String international;
    private final String firmware;
    private final String[] passwords = new String[5]; // 0 owner ("Admin"), 1-4 users ("UserN")
    private boolean prepaid = true;
    private long credit;
    private String chargeTemplate = "";
    private final Map<String, Long> chargeCards = new HashMap<>();
    private final boolean[] armed = new boolean[5]; // parts 1-4
    private final boolean[] outputs = new boolean[5]; // outputs 1-4
    private final String[] phoneBook = new String[27]; // memories 1-26
    private final Map<Integer, String> names = new HashMap<>();
    private boolean telConnected = true, triggered, speakerConnected = true;
    private String acc = "ON", battery = "Full";
    private int gsm = 80;

    /**
     * simNumber in "09..." or "+989..." form; firmware as the unit prints it after "Ver:", e.g.
     * "V2.1.5" (the status screen's parser counts the digit groups: "2.1" makes its text too short).
     */
    public AlarmUnit(String simNumber, String ownerPassword, String firmware) {
        String digits = simNumber.replaceAll("\\D", "");
        this.international = "+98" + digits.substring(digits.length() - 10);
        this.passwords[0] = ownerPassword;
        this.firmware = firmware;
        ShadowServiceManager.addBinderService("isms", ISms.class, new ISms.Default() {
            @Override
            public IBinder asBinder() {
                return new Binder();
            }
        });
    }

    /** Slot 0 is the owner, 1-4 the users; null empties a user slot. */
    public void setPassword(int slot, String password) {
        passwords[slot] = password;
    }

    public String getPassword(int slot) {
        return passwords[slot];
    }

    public void setSim(boolean prepaid, long credit) {
        this.prepaid = prepaid;
        this.credit = credit;
    }

    public long getCredit() {
        return credit;
    }

    public String getChargeTemplate() {
        return chargeTemplate;
    }

    /** A charge card the operator will accept once for the given amount. */
    public void addChargeCard(String code, long amount) {
        chargeCards.put(code, amount);
    }

    public void setArmed(int part, boolean on) {
        armed[part] = on;
    }

    public boolean isArmed(int part) {
        return armed[part];
    }

    public void setOutput(int output, boolean on) {
        outputs[output] = on;
    }

    public boolean isOutputOn(int output) {
        return outputs[output];
    }

    public void setMemory(int memory, String number) {
        phoneBook[memory] = number;
    }

    public String getMemory(int memory) {
        return phoneBook[memory];
    }

    /** Items: remotes 1-20, outputs 21-24 (28 all), wire zones 31-38, wireless 41-48, parts 51-54 (55 all). */
    public void setName(int item, String name) {
        names.put(item, name);
    }

    public String getName(int item) {
        return names.get(item);
    }

    /** What the status text reports: acc "ON"/"Low"/"OFF", battery "Full"/"Low"/"Empty"/"Charging"/"OFF". */
    public void setReadings(boolean telConnected, String acc, String battery, int gsmPercent, boolean triggered, boolean speakerConnected) {
        this.telConnected = telConnected;
        this.acc = acc;
        this.battery = battery;
        this.gsm = gsmPercent;
        this.triggered = triggered;
        this.speakerConnected = speakerConnected;
    }

    /**
     * Answers the text the app last sent to this unit (in "09..." or "+989..." form): delivers the
     * reply to the app, idles the main looper and returns the reply; null when nothing was sent here.
     */
    public String answer() {
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        String command = null;
        ShadowSmsManager.TextSmsParams one = sms.getLastSentTextMessageParams();
        ShadowSmsManager.TextMultipartParams many = sms.getLastSentMultipartTextMessageParams();
        if (one != null && isThisUnit(one.getDestinationAddress())) {
            command = one.getText();
            sms.clearLastSentTextMessageParams();
        } else if (many != null && isThisUnit(many.getDestinationAddress())) {
            command = String.join("", many.getParts());
            sms.clearLastSentMultipartTextMessageParams();
        }
        if (command == null) {
            return null;
        }
        String reply = reply(command.trim());
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", pdus(reply));
        intent.putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    private boolean isThisUnit(String address) {
        String digits = address == null ? "" : address.replaceAll("\\D", "");
        return digits.length() >= 10 && international.endsWith(digits.substring(digits.length() - 10));
    }

    private String reply(String command) {
        if (!command.startsWith("*") || !command.endsWith("#") || command.indexOf('*', 1) < 0) {
            return INVALID;
        }
        String body = command.substring(1, command.length() - 1);
        int slot = slotOf(body.substring(0, body.indexOf('*')));
        if (slot < 0) {
            return WRONG;
        }
        String op = body.substring(body.indexOf('*') + 1);
        if (op.equals("00")) {
            return status(slot);
        } else if (op.equals("140")) {
            return (prepaid ? "Your credit is " : "Your bill is ") + credit + " Rial.";
        } else if (op.length() >= 4 && op.startsWith("98") && op.endsWith("98")) {
            Long amount = chargeCards.get(op.substring(2, op.length() - 2));
            if (!prepaid || amount == null) {
                return FAILED;
            }
            chargeCards.remove(op.substring(2, op.length() - 2));
            credit += amount;
            return "Charge Done. Your credit is " + credit + " Rial.";
        } else if (op.length() >= 4 && op.startsWith("99") && op.endsWith("99")) {
            if (slot != 0) {
                return INVALID;
            }
            chargeTemplate = op.substring(2, op.length() - 2);
            return "Your Charge Request Patern changed. Ver:" + firmware;
        }
        String[] fields = op.split("\\*", -1);
        try {
            switch (fields[0]) {
                case "10": case "11": case "12":
                    return parts(slot, fields[0].charAt(1) - '0', fields.length == 1 ? 0 : Integer.parseInt(fields[1]), fields.length);
                case "20": case "21": case "22":
                    return outputs(slot, fields[0].charAt(1) - '0', fields.length == 1 ? 0 : Integer.parseInt(fields[1]), fields.length);
                case "55": case "66": case "44":
                    return slot == 0 ? phoneBook(fields) : INVALID;
                case "70": case "71":
                    return slot == 0 ? name(fields) : INVALID;
                case "80": case "81": case "82": case "83": case "84": case "88":
                    return password(slot, fields);
                default:
                    return INVALID;
            }
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return INVALID;
        }
    }

    private int slotOf(String password) {
        for (int i = 0; i < passwords.length; i++) {
            if (password.equals(passwords[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The status text; it also registers the app (owner: "Admin", user N: "You Are UserN"). */
    private String status(int slot) {
        String head;
        if (slot > 0) {
            head = "You Are User" + slot + ". " + (armed[slot] ? "Arm." : "Disarm.");
        } else if (armed[1] && armed[2] && armed[3] && armed[4]) {
            head = "Admin. All Arm.";
        } else if (!armed[1] && !armed[2] && !armed[3] && !armed[4]) {
            head = "Admin. All Disarm.";
        } else {
            StringBuilder armedParts = new StringBuilder();
            for (int p = 1; p <= 4; p++) {
                armedParts.append(armed[p] ? "Part" + p + " " : "");
            }
            head = "Admin. " + armedParts + "Arm.";
        }
        return head + "Tel is: " + (telConnected ? "Connect" : "Disconnect") + ". ACC is: " + acc
                + ". BAT is: " + battery + ". GSM is: " + gsm + "%. System is: " + (triggered ? "Trige" : "Normal")
                + ". SPK is: " + (speakerConnected ? "Connect" : "Disconnect") + ". Ver:" + firmware;
    }

    /** action 1 arm, 0 disarm, 2 check; part 0 = all for the owner, a user's own part for user N. */
    private String parts(int slot, int action, int part, int fieldCount) {
        if (fieldCount > 2 || part < 0 || part > 4 || (slot > 0 && part != 0 && part != slot)) {
            return INVALID;
        }
        part = slot > 0 ? slot : part;
        if (part == 0 && action < 2) {
            for (int p = 1; p <= 4; p++) {
                armed[p] = action == 1;
            }
            return action == 1 ? "System Armed" : "System Disarmed";
        } else if (part == 0) {
            List<String> on = new ArrayList<>();
            for (int p = 1; p <= 4; p++) {
                if (armed[p]) {
                    on.add(String.valueOf(p));
                }
            }
            return on.isEmpty() ? "System Disarmed" : "بخش ها: " + String.join(",", on) + " فعال شد";
        }
        if (action < 2) {
            armed[part] = action == 1;
        }
        return "بخش " + part + (armed[part] ? " فعال شد" : " غیر فعال شد");
    }

    /** action 1 on, 0 off, 2 check; output 0 = all for the owner, a user's own output for user N. */
    private String outputs(int slot, int action, int output, int fieldCount) {
        if (fieldCount > 2 || output < 0 || output > 4 || (slot > 0 && output != 0 && output != slot)) {
            return INVALID;
        }
        output = slot > 0 ? slot : output;
        if (action == 2) {
            StringBuilder states = new StringBuilder();
            for (int o = output == 0 ? 1 : output; o <= (output == 0 ? 4 : output); o++) {
                states.append(states.length() > 0 ? " " : "").append("Output").append(o).append(outputs[o] ? " Enable" : " Disable");
            }
            return states.toString();
        } else if (output == 0) {
            for (int o = 1; o <= 4; o++) {
                outputs[o] = action == 1;
            }
            return "خروجی ها: 1,2,3,4" + (action == 1 ? " فعال شد" : " غیر فعال شد");
        }
        outputs[output] = action == 1;
        return "خروجی " + output + (action == 1 ? " فعال شد" : " غیر فعال شد");
    }

    /** 55*N check, 66*N*number save, 44*N delete; memories 1-26. */
    private String phoneBook(String[] fields) {
        int memory = Integer.parseInt(fields[1]);
        if (memory < 1 || memory > 26 || fields.length != (fields[0].equals("66") ? 3 : 2)) {
            return INVALID;
        }
        if (fields[0].equals("66")) {
            if (!fields[2].matches("\\+?\\d{1,14}")) {
                return INVALID;
            }
            phoneBook[memory] = fields[2];
        } else if (fields[0].equals("44")) {
            phoneBook[memory] = null;
            return "Memory " + memory + " Deleted";
        }
        return "Memory " + memory + " is " + (phoneBook[memory] == null ? "Empty" : phoneBook[memory]);
    }

    /** 71*item*name (3 hex digits a character) renames an item, 70*item clears its name. */
    private String name(String[] fields) {
        int item = Integer.parseInt(fields[1]);
        boolean known = (item >= 1 && item <= 24) || item == 28 || (item >= 31 && item <= 38)
                || (item >= 41 && item <= 48) || (item >= 51 && item <= 55);
        if (!known || fields.length != (fields[0].equals("71") ? 3 : 2)) {
            return INVALID;
        }
        if (fields[0].equals("70")) {
            names.remove(item);
            return String.format(Locale.ROOT, "Your SMS Number %02d deleted.", item);
        }
        if (fields[2].isEmpty() || fields[2].length() % 3 != 0) {
            return INVALID;
        }
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < fields[2].length(); i += 3) {
            name.append((char) Integer.parseInt(fields[2].substring(i, i + 3), 16));
        }
        names.put(item, name.toString());
        return String.format(Locale.ROOT, "Your SMS Number %02d changed.", item);
    }

    /** 8N*new* : the owner sets slot N (0-4); 88*new* : anyone sets their own slot. */
    private String password(int slot, String[] fields) {
        int target = fields[0].equals("88") ? slot : fields[0].charAt(1) - '0';
        if ((slot != 0 && !fields[0].equals("88")) || fields.length != 3 || !fields[2].isEmpty() || fields[1].isEmpty()) {
            return INVALID;
        }
        if (slotOf(fields[1]) >= 0) {
            return "Password is repeatetive.";
        }
        passwords[target] = fields[1];
        return (target == 0 ? "Admin" : "User" + target) + " Password Changed.";
    }

    /** The reply as 3GPP SMS-DELIVER PDUs: one, or several with a concatenation header when too long. */
    private Object[] pdus(String text) {
        int septets = GsmAlphabet.countGsmSeptetsUsingTables(text, false, 0, 0);
        boolean gsm7 = septets >= 0;
        if (gsm7 ? septets <= SmsMessage.MAX_USER_DATA_SEPTETS : text.length() <= 70) {
            byte[] message = com.android.internal.telephony.gsm.SmsMessage
                    .getDeliverPdu(null, international, text, System.currentTimeMillis()).encodedMessage;
            byte[] pdu = new byte[message.length + 1];
            System.arraycopy(message, 0, pdu, 1, message.length);
            return new Object[]{pdu};
        }
        List<String> parts = new ArrayList<>();
        for (int start = 0; start < text.length(); ) {
            int end = gsm7 ? GsmAlphabet.findGsmSeptetLimitIndex(text, start, SmsMessage.MAX_USER_DATA_SEPTETS_WITH_HEADER, 0, 0) : Math.min(text.length(), start + 67);
            if (!gsm7 && end < text.length() && Character.isHighSurrogate(text.charAt(end - 1))) {
                end--;
            }
            parts.add(text.substring(start, end));
            start = end;
        }
        Object[] pdus = new Object[parts.size()];
        for (int i = 0; i < parts.size(); i++) {
            pdus[i] = concatenatedPdu(parts.get(i), gsm7, new byte[]{0x00, 0x03, 0x2A, (byte) parts.size(), (byte) (i + 1)});
        }
        return pdus;
    }

    private byte[] concatenatedPdu(String part, boolean gsm7, byte[] header) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no service centre address
        pdu.write(0x44); // SMS-DELIVER, no more messages, user data header present
        String digits = international.substring(1);
        pdu.write(digits.length());
        pdu.write(0x91); // international number
        for (int i = 0; i < digits.length(); i += 2) {
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0x0F;
            pdu.write(high << 4 | (digits.charAt(i) - '0'));
        }
        pdu.write(0x00); // protocol id
        pdu.write(gsm7 ? 0x00 : 0x08); // GSM 7-bit or UCS-2
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int[] stamp = {now.get(Calendar.YEAR) % 100, now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND), 0};
        for (int v : stamp) {
            pdu.write((v % 10) << 4 | v / 10);
        }
        if (gsm7) {
            try {
                byte[] data = GsmAlphabet.stringToGsm7BitPackedWithHeader(part, header); // length in septets first
                pdu.write(data, 0, data.length);
            } catch (EncodeException e) {
                throw new IllegalStateException(e);
            }
        } else {
            byte[] data = part.getBytes(StandardCharsets.UTF_16BE);
            pdu.write(1 + header.length + data.length);
            pdu.write(header.length);
            pdu.write(header, 0, header.length);
            pdu.write(data, 0, data.length);
        }
        return pdu.toByteArray();
    }
}
