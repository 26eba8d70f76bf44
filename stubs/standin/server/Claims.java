package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The visits and e-claims part of the stand-in server (the member API's claim endpoints), with
 * its data in claims.json: provider types and names, an ICD list, the schemes of each member and
 * the visits. A submitted claim is kept as a new visit (status Submitted, its uploaded files
 * kept as its attachments) and an edit updates its visit, so the visit list and details show
 * them. Every call needs a signed-in login id ({idn=}) whose account holds the member
 * ({hashValue=}); that account's members are the family a claim may be made for.
 */
public final class Claims implements Area {

    private static final Pattern LIST_KEY = Pattern.compile("claim\\.(diagnosisList|attachmentList)\\[(\\d+)\\]\\.(\\w+)");
    private static final List<String> EDITABLE = List.of("Submitted", "Returned", "Submitted (Pending Documents)");
    private static Claims current;

    private final StandInServer server;
    private final JsonObject data = StandInServer.load("claims.json");
    /** The uploaded files by attachment id: their type and bytes. */
    private final Map<Integer, Request.Part> uploads = new HashMap<>();
    private final List<String> mails = new ArrayList<>();
    private int nextId = 10000;

    public Claims(StandInServer server) {
        this.server = server;
        current = this;
    }

    /** The area of the server's last start (for a test to read what was mailed). */
    public static Claims current() {
        return current;
    }

    /** The acknowledgement slips mailed so far, as "visitId to address". */
    public synchronized List<String> mailedSlips() {
        return new ArrayList<>(mails);
    }

    @Override
    public Reply answer(Request request) {
        switch (request.endpoint) {
            case "m_retrieveMemberFamilyList":
            case "m_populateScheme":
            case "m_populateProviderType":
            case "m_populateprovider":
            case "m_referenceIcd":
            case "m_listVisit":
            case "m_retrieveVisit":
            case "m_submitClaim":
            case "m_ackClaim":
            case "m_downloadAttachment":
                break;
            default:
                return null;
        }
        JsonArray family = family(request.pair("idn"), request.pair("hashValue"));
        if (!server.signedIn(request.pair("idn"))) {
            return Reply.json(StandInServer.error("member.error.session.unactive"));
        }
        switch (request.endpoint) {
            case "m_retrieveMemberFamilyList":
                return family == null ? error("claim.error.familylist") : ok("memberList", family);
            case "m_populateScheme":
                return schemes(family, request);
            case "m_populateProviderType":
                return ok("providerTypeNonPanelList", data.get("providerTypes"));
            case "m_populateprovider":
                return providers(request);
            case "m_referenceIcd":
                return icd(String.valueOf(request.pair("param")));
            case "m_listVisit":
                return family == null ? error("visit.error.list") : visits(family, request);
            case "m_retrieveVisit":
                JsonObject visit = visit(family, request.pair("visitId"));
                return visit == null ? error("visit.error.retrieve") : ok("visit", detail(visit, family));
            case "m_submitClaim":
                return family == null ? error("claim.error.submit") : submit(family, request);
            case "m_ackClaim":
                return acknowledge(family, request);
            default:
                return download(family, request);
        }
    }

    /** The members of the login's account, when it holds the member of the hash; else null. */
    private JsonArray family(String loginId, String hashValue) {
        JsonObject account = loginId == null ? null : server.account(loginId);
        if (account == null) {
            return null;
        }
        JsonArray members = account.getAsJsonArray("memberList");
        for (JsonElement member : members) {
            if (member.getAsJsonObject().get("hashValue").getAsString().equals(hashValue)) {
                return members;
            }
        }
        return null;
    }

    private static JsonObject member(JsonArray family, int memberId) {
        for (JsonElement member : family) {
            if (member.getAsJsonObject().get("memberId").getAsInt() == memberId) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    /** The member's schemes in force on the visit date (dd MMM yyyy). */
    private Reply schemes(JsonArray family, Request request) {
        int memberId = number(request.pair("memberId"));
        Long day = date(request.pair("visitDate"));
        if (family == null || member(family, memberId) == null || day == null) {
            return error("claim.error.schemelist");
        }
        JsonArray inForce = new JsonArray();
        JsonArray schemes = data.getAsJsonObject("schemes").getAsJsonArray(String.valueOf(memberId));
        for (JsonElement element : schemes == null ? new JsonArray() : schemes) {
            JsonObject scheme = element.getAsJsonObject();
            if (date(scheme.get("effectDateStr").getAsString()) <= day && day <= date(scheme.get("expiryDateStr").getAsString())) {
                inForce.add(scheme);
            }
        }
        return ok("schemeList", inForce);
    }

    private JsonObject scheme(int memberId, int schemeId) {
        JsonArray schemes = data.getAsJsonObject("schemes").getAsJsonArray(String.valueOf(memberId));
        for (JsonElement element : schemes == null ? new JsonArray() : schemes) {
            if (element.getAsJsonObject().get("schemeId").getAsInt() == schemeId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The providers of a type whose name matches {name:..}, where % stands for any text. */
    private Reply providers(Request request) {
        JsonArray names = data.getAsJsonObject("providers").getAsJsonArray(String.valueOf(request.pair("providerType")));
        if (names == null) {
            return error("claim.error.providerlist");
        }
        String like = request.pair("name") == null ? "%" : request.pair("name");
        Pattern pattern = Pattern.compile(Pattern.quote(like).replace("%", "\\E.*\\Q"), Pattern.CASE_INSENSITIVE);
        JsonArray found = new JsonArray();
        for (JsonElement name : names) {
            if (pattern.matcher(name.getAsString()).matches()) {
                found.add(name);
            }
        }
        return ok("providerNameList", found);
    }

    /** The ICD entries whose description or code holds the typed text. */
    private Reply icd(String text) {
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("icd")) {
            JsonObject icd = element.getAsJsonObject();
            String words = (icd.get("descr").getAsString() + " " + icd.get("icd10Code").getAsString()).toLowerCase(Locale.ROOT);
            if (!text.isEmpty() && words.contains(text.toLowerCase(Locale.ROOT))) {
                found.add(icd);
            }
        }
        return ok("icdList", found);
    }

    private JsonObject icdEntry(int icdId) {
        for (JsonElement element : data.getAsJsonArray("icd")) {
            if (element.getAsJsonObject().get("icdId").getAsInt() == icdId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The family's visits, newest first, narrowed by visit id, month (MMM yyyy), provider and status. */
    private Reply visits(JsonArray family, Request request) {
        String visitId = blank(request.pair("visitId"));
        String month = blank(request.pair("monthYearStr"));
        String provider = blank(request.pair("providerName")).toLowerCase(Locale.ROOT);
        String status = blank(request.pair("status"));
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("visits")) {
            JsonObject visit = element.getAsJsonObject();
            if (member(family, visit.get("memberId").getAsInt()) == null
                    || !visitId.isEmpty() && !visitId.equals(visit.get("visitId").getAsString())
                    || !month.isEmpty() && !visit.get("visitDateStr").getAsString().endsWith(month)
                    || !visit.get("providerName").getAsString().toLowerCase(Locale.ROOT).contains(provider)
                    || !status.isEmpty() && !status.equals(visit.get("status").getAsString())) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String key : new String[]{"visitId", "grandTotal", "recordType", "providerName", "visitDateStr", "status"}) {
                item.add(key, visit.get(key));
            }
            list.add(item);
        }
        List<JsonElement> sorted = new ArrayList<>();
        list.forEach(sorted::add);
        sorted.sort((a, b) -> b.getAsJsonObject().get("visitId").getAsInt() - a.getAsJsonObject().get("visitId").getAsInt());
        JsonArray answer = new JsonArray();
        sorted.forEach(answer::add);
        return ok("visitList", answer);
    }

    /** A visit of the family by its id, or null. */
    private JsonObject visit(JsonArray family, String visitId) {
        for (JsonElement element : data.getAsJsonArray("visits")) {
            JsonObject visit = element.getAsJsonObject();
            if (family != null && visit.get("visitId").getAsString().equals(blank(visitId))
                    && member(family, visit.get("memberId").getAsInt()) != null) {
                return visit;
            }
        }
        return null;
    }

    /** The visit as m_retrieveVisit and m_submitClaim give it: with patient, scheme, diagnoses and files. */
    private JsonObject detail(JsonObject visit, JsonArray family) {
        JsonObject detail = visit.deepCopy();
        detail.remove("diagnoses");
        detail.remove("attachments");
        JsonObject patient = member(family, visit.get("memberId").getAsInt());
        detail.add("patientName", patient.get("memberName"));
        detail.add("patientNatlIdn", patient.get("natl"));
        detail.add("patientGeneralExcl", patient.get("generalExcl"));
        JsonObject scheme = scheme(visit.get("memberId").getAsInt(), visit.get("schemeId").getAsInt());
        detail.add("schemeName", scheme.get("schemeName"));
        detail.add("ackClaimInd", scheme.get("ackClaim"));
        for (JsonElement type : data.getAsJsonArray("providerTypes")) {
            if (type.getAsJsonObject().get("valueInt").getAsString().equals(visit.get("providerType").getAsString())) {
                detail.add("providerTypeDescr", type.getAsJsonObject().get("descr"));
            }
        }
        JsonArray names = new JsonArray();
        JsonArray diagnoses = new JsonArray();
        for (JsonElement element : visit.getAsJsonArray("diagnoses")) {
            JsonObject diagnosis = element.getAsJsonObject().deepCopy();
            JsonObject icd = icdEntry(diagnosis.get("icdId").getAsInt());
            diagnosis.addProperty("descrCode", icd.get("icd10Code").getAsString() + " " + icd.get("descr").getAsString());
            names.add(icd.get("descr"));
            diagnoses.add(diagnosis);
        }
        detail.add("diagnosis", names);
        detail.add("diagnosisList", diagnoses);
        JsonArray files = new JsonArray();
        for (JsonElement element : visit.getAsJsonArray("attachments")) {
            JsonObject file = new JsonObject();
            file.add("visitAttachId", element.getAsJsonObject().get("visitAttachId"));
            file.add("fileName", element.getAsJsonObject().get("fileName"));
            files.add(file);
        }
        detail.add("attachmentList", files);
        return detail;
    }

    /**
     * A new claim, or with claim.visitId an edit of a Submitted or Returned one: the form's parts,
     * the new diagnoses (claim.diagnosisList[i].icdId), the removed ones
     * (claim.diagnosisList[i].visitDiagnosisId), the removed files
     * (claim.attachmentList[i].visitAttachId) and the uploads (claim.attachmentList[n].upload).
     */
    private Reply submit(JsonArray family, Request request) {
        Map<String, String> form = request.params;
        int memberId = number(form.get("claim.patient.memberId"));
        JsonObject scheme = scheme(memberId, number(form.get("claim.scheme.schemeId")));
        String editId = blank(form.get("claim.visitId"));
        JsonObject visit = editId.isEmpty() ? new JsonObject() : visit(family, editId);
        double total = form.get("claim.grandTotal") == null ? 0 : Double.parseDouble(form.get("claim.grandTotal"));
        if (member(family, memberId) == null || scheme == null || visit == null
                || !editId.isEmpty() && !EDITABLE.contains(visit.get("status").getAsString())
                || blank(form.get("claim.provider.name")).isEmpty() || blank(form.get("claim.invoiceNo")).isEmpty()
                || blank(form.get("claim.invoiceDateStr")).isEmpty() || date(form.get("claim.visitDateStr")) == null || total <= 0) {
            return error("claim.error.submit");
        }
        JsonArray diagnoses = visit.has("diagnoses") ? visit.getAsJsonArray("diagnoses").deepCopy() : new JsonArray();
        JsonArray files = visit.has("attachments") ? visit.getAsJsonArray("attachments").deepCopy() : new JsonArray();
        Map<String, Request.Part> added = new HashMap<>();
        for (Map.Entry<String, Request.Part> part : request.parts.entrySet()) {
            Matcher key = LIST_KEY.matcher(part.getKey());
            String value = part.getValue().fileName == null ? part.getValue().text().trim() : "";
            if (!key.matches()) {
                continue;
            }
            if (key.group(3).equals("upload") && part.getValue().fileName != null) {
                added.put(part.getKey(), part.getValue());
            } else if (key.group(3).equals("icdId") && icdEntry(number(value)) != null) {
                JsonObject diagnosis = new JsonObject();
                diagnosis.addProperty("visitDiagnosisId", nextId++);
                diagnosis.addProperty("icdId", number(value));
                diagnoses.add(diagnosis);
            } else if (key.group(3).equals("visitDiagnosisId")) {
                removeById(diagnoses, "visitDiagnosisId", number(value));
            } else if (key.group(3).equals("visitAttachId")) {
                removeById(files, "visitAttachId", number(value));
            }
        }
        if (files.size() + added.size() == 0 || diagnoses.size() == 0 && "Y".equals(scheme.get("diagnosable").getAsString())) {
            return error("claim.error.submit");
        }
        for (Request.Part upload : added.values()) {
            JsonObject file = new JsonObject();
            file.addProperty("visitAttachId", nextId);
            file.addProperty("fileName", upload.fileName);
            uploads.put(nextId++, upload);
            files.add(file);
        }
        if (editId.isEmpty()) {
            visit.addProperty("visitId", 1 + data.getAsJsonArray("visits").asList().stream()
                    .mapToInt(v -> v.getAsJsonObject().get("visitId").getAsInt()).max().orElse(9000));
            visit.addProperty("recordType", "Non-Panel");
            visit.addProperty("doctorName", "");
            data.getAsJsonArray("visits").add(visit);
        }
        visit.addProperty("memberId", memberId);
        visit.add("schemeId", scheme.get("schemeId"));
        visit.addProperty("status", "Submitted");
        String[][] fields = {{"visitDateStr", "claim.visitDateStr"}, {"providerType", "claim.providerType.value"},
                {"providerName", "claim.provider.name"}, {"invoiceNo", "claim.invoiceNo"}, {"invoiceDateStr", "claim.invoiceDateStr"},
                {"currencyCode", "claim.patient.currency.code"}, {"remarks", "claim.remarksMember"},
                {"visitStartDateStr", "claim.visitStartDateStr"}, {"visitEndDateStr", "claim.visitEndDateStr"}};
        for (String[] field : fields) {
            visit.addProperty(field[0], form.get(field[1]));
        }
        visit.addProperty("grandTotal", total);
        visit.addProperty("claimAmt", total);
        visit.addProperty("unclaimAmt", 0.0);
        visit.add("diagnoses", diagnoses);
        visit.add("attachments", files);
        return ok("visit", detail(visit, family));
    }

    private static void removeById(JsonArray list, String key, int id) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getAsJsonObject().get(key).getAsInt() == id) {
                list.remove(i);
            }
        }
    }

    /** The visit's acknowledgement slip: mailed to {emailAddr=} when given, else the PDF itself. */
    private Reply acknowledge(JsonArray family, Request request) {
        JsonObject visit = visit(family, request.pair("visitId"));
        String mail = request.pair("emailAddr");
        if (visit == null || mail != null && !mail.contains("@")) {
            return mail == null ? Reply.json(404, StandInServer.error("claim.error.ack")) : error("claim.error.ack");
        }
        JsonObject detail = detail(visit, family);
        String[] slip = {"Claim Acknowledgement", "Visit No. " + detail.get("visitId").getAsString(),
                "Patient: " + detail.get("patientName").getAsString(), "Provider: " + detail.get("providerName").getAsString(),
                "Invoice: " + detail.get("invoiceNo").getAsString() + " of " + detail.get("invoiceDateStr").getAsString(),
                "Amount: " + detail.get("currencyCode").getAsString() + " " + String.format(Locale.US, "%.2f", detail.get("grandTotal").getAsDouble()),
                "Status: " + detail.get("status").getAsString()};
        if (mail != null) {
            mails.add(detail.get("visitId").getAsString() + " to " + mail);
            return Reply.json(StandInServer.ok());
        }
        return Reply.file("application/pdf", pdf(slip), "ClaimAcknowledgement_" + detail.get("visitId").getAsString() + ".pdf");
    }

    /** One file of a visit: an uploaded one as it came, one of claims.json as a PDF of its lines. */
    private Reply download(JsonArray family, Request request) {
        JsonObject visit = visit(family, request.pair("visitId"));
        for (JsonElement element : visit == null ? new JsonArray() : visit.getAsJsonArray("attachments")) {
            JsonObject file = element.getAsJsonObject();
            int id = file.get("visitAttachId").getAsInt();
            if (String.valueOf(id).equals(request.pair("visitAttachId"))) {
                Request.Part upload = uploads.get(id);
                if (upload != null) {
                    return Reply.file(upload.contentType, upload.bytes, upload.fileName);
                }
                List<String> lines = new ArrayList<>();
                file.getAsJsonArray("lines").forEach(line -> lines.add(line.getAsString()));
                return Reply.file("application/pdf", pdf(lines.toArray(new String[0])), file.get("fileName").getAsString());
            }
        }
        return Reply.json(404, StandInServer.error("visit.error.attach.download"));
    }


    /** A one-page PDF showing the lines in Helvetica. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
                "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<</Size " + (objects.length + 1) + "/Root 1 0 R>>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    private static Reply ok(String key, JsonElement value) {
        JsonObject answer = StandInServer.ok();
        answer.add(key, value);
        return Reply.json(answer);
    }

    private static Reply error(String code) {
        return Reply.json(StandInServer.error(code));
    }

    private static String blank(String value) {
        return value == null ? "" : value.trim();
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(blank(value));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A dd MMM yyyy date in milliseconds, or null. */
    private static Long date(String value) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            format.setLenient(false);
            return format.parse(blank(value)).getTime();
        } catch (ParseException e) {
            return null;
        }
    }
}
