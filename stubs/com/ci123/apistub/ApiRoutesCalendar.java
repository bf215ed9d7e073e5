/*
 * Part of the API stand-in (see ApiStandIn): the pre-pregnancy month calendar, computed from the last period and
 * cycle (as prepareHome computes the home header) and the day records that prepare/record keeps (ApiRoutesMoreTools,
 * state records "prepareRecord": kinds "sex", "paper", and "mark<type>" for the calendar's switches).
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

import com.ci123.apistub.ApiRoutes.Caller;
import com.ci123.apistub.ApiStandIn.ApiRequest;
import com.ci123.apistub.ApiStandIn.ApiResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ApiRoutesCalendar {

    /** The record types of the day's details, sent back with prepare/record (switches 1, 2, 4 are kept as "mark<type>"). */
    private static final int MENSES_START = 1, MENSES_END = 2, PREGNANCY = 3, FOLIC = 4, SEXUAL = 5, OVU = 6;
    private static final String[] MEASURES = {"", "未避孕", "避孕套", "其他"};
    private static final String[] POSTURES = {"", "传统", "垫高臀部", "其他"};
    private static final String[] PAPERS = {"", "强阳", "阳性", "弱阳", "阴性"};

    private final ApiRoutes api;

    ApiRoutesCalendar(ApiRoutes api) {
        this.api = api;
    }

    void register() {
        // the pre-pregnancy calendar: the weeks of the selected day's month, its phases and the day's records
        api.get(ApiRoutes.API, ApiRoutes.V1 + "prepare/calendar", this::prepareCalendar);
    }

    /** One user's cycle: her last period, cycle and period length, the period starts and ends she recorded. */
    private static final class Cycle {
        final int cycle;
        final int phase;
        final List<LocalDate> starts = new ArrayList<>();
        final List<LocalDate> ends = new ArrayList<>();

        Cycle(LocalDate menses, int cycle, int phase) {
            this.cycle = cycle;
            this.phase = phase;
            starts.add(menses);
        }

        /** The start of the cycle the day lies in: the last start on or before it, predicted on by whole cycles. */
        LocalDate cycleStart(LocalDate day) {
            LocalDate anchor = starts.get(0);
            for (LocalDate s : starts) {
                if (!s.isAfter(day) && (s.isAfter(anchor) || anchor.isAfter(day))) {
                    anchor = s;
                }
            }
            return day.minusDays(Math.floorMod(ChronoUnit.DAYS.between(anchor, day), cycle));
        }

        int dayInCycle(LocalDate day) {
            return (int) ChronoUnit.DAYS.between(cycleStart(day), day) + 1;
        }

        /** In the first days of the cycle, unless she recorded the period's end before this day. */
        boolean menses(LocalDate day) {
            LocalDate start = cycleStart(day);
            for (LocalDate e : ends) {
                if (!e.isBefore(start) && e.isBefore(day)) {
                    return false;
                }
            }
            return dayInCycle(day) <= phase;
        }

        /** Days from the ovulation day (cycle - 14): 0 on it, -5..1 the fertile days (as prepareHome). */
        int offset(LocalDate day) {
            return dayInCycle(day) - (cycle - 14);
        }
    }

    ApiResponse prepareCalendar(ApiRequest r) {
        Caller c = api.caller(r);
        if (!r.has("key") || !r.has("time")) {
            return ApiRoutes.fail(400, "参数错误");
        }
        LocalDate selected = r.has("date") ? ApiRoutes.date(r.param("date")) : LocalDate.now();
        LocalDate menses = ApiRoutes.date(r.param("menstruation"));
        int cycle = r.intParam("menstrual_cycle", 28);
        int phase = r.intParam("menstrual_phase", 5);
        if (c.user != null && c.user.mainBaby() != null && c.user.mainBaby().status == 0) {
            ApiState.Baby b = c.user.mainBaby();
            menses = ApiRoutes.date(b.date);
            cycle = b.menstrualCycle;
            phase = b.menstrualPhase;
        }
        if (selected == null) {
            return ApiRoutes.fail(400, "日期错误");
        }
        if (menses == null) {
            return ApiRoutes.fail(400, "请先设置末次月经日期");
        }
        Cycle user = new Cycle(menses, cycle < 20 || cycle > 45 ? 28 : cycle, phase < 2 || phase > 10 ? 5 : phase);
        List<JsonObject> records = c.user == null ? Collections.emptyList() : api.state.recordsCopy(c.user.id, "prepareRecord");
        for (JsonObject o : records) {
            LocalDate day = ApiRoutes.date(ApiJson.str(o, "date", ""));
            if ("1".equals(ApiJson.str(o, "is_sign", "0")) && day != null) {
                String kind = ApiJson.str(o, "kind", "");
                if (kind.equals("mark" + MENSES_START)) {
                    user.starts.add(day);
                } else if (kind.equals("mark" + MENSES_END)) {
                    user.ends.add(day);
                }
            }
        }

        // the weeks (Sunday first) holding the selected day's month
        LocalDate first = selected.withDayOfMonth(1);
        LocalDate last = selected.withDayOfMonth(selected.lengthOfMonth());
        LocalDate today = LocalDate.now();
        JsonArray calendar = new JsonArray();
        for (LocalDate d = first.minusDays(first.getDayOfWeek().getValue() % 7);
             !d.isAfter(last.plusDays(6 - last.getDayOfWeek().getValue() % 7)); d = d.plusDays(1)) {
            int offset = user.offset(d);
            String date = d.toString();
            calendar.add(ApiJson.obj("day", d.getDayOfMonth(), "date", date, "today", d.equals(today) ? 1 : 0,
                    "current", d.getMonthValue() != selected.getMonthValue() ? 1 : 0,
                    "recommend_sex", offset == -4 || offset == -2 || offset == 0 ? 1 : 0,
                    "is_select", d.equals(selected) ? 1 : 0, "is_sex", find(records, date, "sex") != null ? 1 : 0,
                    "is_ovu", offset == 0 ? 1 : 0, "is_ovu_phase", offset >= -5 && offset <= 1 ? 1 : 0,
                    "is_menses", user.menses(d) ? 1 : 0));
        }

        int offset = user.offset(selected);
        boolean inMenses = user.menses(selected);
        String phaseKey = inMenses ? "menses" : offset == 0 ? "ovulation" : offset >= -5 && offset <= 1 ? "fertile"
                : offset < -5 ? "follicular" : "luteal";
        int[] table = {10, 16, 20, 27, 31, 33, 15};
        int prob = inMenses ? 1 : offset >= -5 && offset <= 1 ? table[offset + 5] : offset < -5 ? 3 : 2;
        JsonObject description = ApiJson.obj("prob", prob,
                "date", selected.getMonthValue() + "月" + selected.getDayOfMonth() + "日 周期第" + user.dayInCycle(selected) + "天",
                "content", ApiJson.str(api.content.section("prepareCalendarStages"), phaseKey, ""));

        JsonObject sex = find(records, selected.toString(), "sex");
        JsonObject paper = find(records, selected.toString(), "paper");
        JsonObject sexual = detail(SEXUAL, sex);
        if (sex != null) {
            int measures = ApiJson.num(sex, "measures", 0);
            int posture = ApiJson.num(sex, "posture", 0);
            sexual.add("content", ApiJson.obj("text", label(MEASURES, measures) + " " + label(POSTURES, posture),
                    "measures", measures, "posture", posture));
        }
        JsonObject ovu = detail(OVU, paper);
        if (paper != null) {
            int state = ApiJson.num(paper, "ovu_state", 0);
            ovu.add("content", ApiJson.obj("text", label(PAPERS, state), "ovu_state", state));
        }
        boolean started = user.starts.contains(selected);
        JsonObject detail = ApiJson.obj(
                "menses_start", detail(MENSES_START, mark(records, selected.toString(), MENSES_START)),
                "menses_end", detail(MENSES_END, mark(records, selected.toString(), MENSES_END)),
                "pregnancy", detail(PREGNANCY, null),
                "folic", detail(FOLIC, mark(records, selected.toString(), FOLIC)),
                "sexual", sexual, "ovu", ovu);
        // a period can start on a day outside one (or on its recorded first day) and end on a day inside one
        return ApiRoutes.ok(ApiJson.obj("is_start", !inMenses || started || user.dayInCycle(selected) == 1,
                "is_end", inMenses || user.ends.contains(selected),
                "calendar", calendar, "description", description, "detail", detail));
    }

    /** A day's detail: recorded or not, and the is_sign that the next save sends (1 records, 0 takes back). */
    private static JsonObject detail(int type, JsonObject record) {
        return ApiJson.obj("type", record == null ? type : ApiJson.num(record, "type", type),
                "is_record", record == null ? 0 : 1, "is_sign", record == null ? 1 : 0);
    }

    private static JsonObject find(List<JsonObject> records, String date, String kind) {
        for (JsonObject o : records) {
            if (date.equals(ApiJson.str(o, "date", "")) && kind.equals(ApiJson.str(o, "kind", ""))) {
                return o;
            }
        }
        return null;
    }

    /** A switch's record of the day, if it is on (is_sign 1). */
    private static JsonObject mark(List<JsonObject> records, String date, int type) {
        JsonObject o = find(records, date, "mark" + type);
        return o != null && "1".equals(ApiJson.str(o, "is_sign", "0")) ? o : null;
    }

    private static String label(String[] labels, int i) {
        return i > 0 && i < labels.length ? labels[i] : "";
    }
}
