/*
 * Feeds a RecyclerView with one calendar page per month between the delegate's earliest and latest
 * year-month, newest first, with a footer view at position 0 and an empty view after the last
 * month. setUp or updateMonthCount must run before any binding, because the month count and each
 * year and month lookup read the CalendarDelegate. Binding a month position turns it into a year
 * and month, hands the delegate and selected calendar to the month view and week bar, and writes a
 * formatted month title.
 */
package app.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.calendar.CalendarDelegate;
import com.dorsara.cn.widget.calendar.ProgressMonthView;
import com.dorsara.cn.widget.calendar.WeekBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as both width and height of the footer image each time a footer row is bound.
     */
    public int footerHeight = 0;



    public Context context;
    public CalendarDelegate delegate;
    /**
     * Counts both end months; getItemCount adds two more rows for the footer and the empty view.
     */
    public int monthCount;
    public CalendarAdapter(Context context){
        this.context = context;

        // Adding 0.5f before the int cast rounds to the nearest pixel instead of truncating.
        footerHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.3f + 0.5f); // 高度为屏幕高度的 30%
    }

    /**
     * Recomputes monthCount after the delegate's range changes and redraws the whole list; the
     * delegate must already be set through setUp.
     */
    public void updateMonthCount(){
        // Number of months from the earliest to the latest month
        monthCount = (delegate.getMaxYear() - delegate.getMinYear()) * 12 - delegate.getMinYearMonth() + 1 + delegate.getMaxYearMonth();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {

        // One footer row at position 0, then monthCount month rows, then one empty row at position
        // monthCount + 1.
        return monthCount + 2;
    }

    /**
     * The type numbers 0, 1 and 2 must match the branches in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0; // 底部视图
        } else if (position == monthCount + 1) {
            return 2; // EmptyViewHolder
        } else {
            return 1; // 普通月份
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only month and footer holders take data; the empty holder has nothing to bind.
        if (holder instanceof MonthViewHolder) {
            int year = 0;
            int month = 0;
            // Bind data to the MonthViewHolder
            // Months run backwards from the latest month, starting at position 1
            if(position<delegate.getMaxYearMonth()+1){
                // Within the latest year: with a latest month of 2023/2, position 1 gives month 2
                // and position 2 gives month 1.
                year = delegate.getMaxYear();
                month = delegate.getMaxYearMonth() - position + 1;
            }else{
                // Here k = position - 1 - maxMonth counts back from December of the year before
                // the latest: with maxMonth 2, position 3 gives k 0, December of maxYear - 1,
                // position 14 gives January of that year, and position 15 gives k 12, December of
                // maxYear - 2.
                year = delegate.getMaxYear()-((position- 1 - delegate.getMaxYearMonth())/12)-1;
                month = 12-(position-1 - delegate.getMaxYearMonth())%12;
            }
            ((MonthViewHolder) holder).progressMonthView.setup(delegate);
            ((MonthViewHolder) holder).progressMonthView.initMonth(year,month);
            ((MonthViewHolder) holder).progressMonthView.setTag(position);
            ((MonthViewHolder) holder).progressMonthView.setSelectedCalendar(delegate.selectedCalendar);
            ((MonthViewHolder) holder).weekBar.setup(delegate);
            // The month is written as M/yyyy only so it can be parsed to a Date and then
            // re-formatted with the pattern held in the date_format_my string resource.
            String dateString = month < 10 ? month + "/" + year  : month + "/" + year;
            SimpleDateFormat inputFormat = new SimpleDateFormat("M/yyyy");
            Date date;
            try {

                date = inputFormat.parse(dateString);
                SimpleDateFormat outputFormat = new SimpleDateFormat(context.getString(R.string.date_format_my));
                String formattedDate = outputFormat.format(date);
                ((MonthViewHolder) holder).dateTitle.setText(formattedDate);

            } catch (ParseException e) {
                // 处理解析异常
                e.printStackTrace();
            }

        } else if (holder instanceof FooterViewHolder) {
            // Bind data to the FooterViewHolder
            ViewGroup.LayoutParams params = ((FooterViewHolder) holder).footerImage.getLayoutParams();
            // Forces the footer image to a square of footerHeight pixels, overriding the size from
            // the layout.
            params.width = params.height = footerHeight;

            // 设置新的大小
            ((FooterViewHolder) holder).footerImage.setLayoutParams(params);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if(viewType == 0){
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.cv_list_footer_view, parent, false);
            return new FooterViewHolder(view);
        }else if(viewType == 1){
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.cv_list_month_view, parent, false);
            return new MonthViewHolder(view);
        }else{
            // Any view type other than 0 or 1 gets the empty cv_void layout.
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.cv_void, parent, false);
            return new EmptyViewHolder(view);
        }

    }


    /**
     * Unlike updateMonthCount, this only stores the delegate and computes monthCount, without
     * calling notifyDataSetChanged.
     */
    public void setUp(CalendarDelegate delegate){
        this.delegate = delegate;
        monthCount = (this.delegate.getMaxYear() - this.delegate.getMinYear()) * 12 - this.delegate.getMinYearMonth() + 1 + this.delegate.getMaxYearMonth();
    }


    /**
     * Looks up the week bar, month grid and title once per inflated cv_list_month_view layout, so
     * binding can reuse them.
     */
    public class MonthViewHolder extends RecyclerView.ViewHolder {
        public WeekBar weekBar;
        public ProgressMonthView progressMonthView;
        public TextView dateTitle;
        public MonthViewHolder(View itemView) {
            super(itemView);
            weekBar = itemView.findViewById(R.id.week_bar);
            progressMonthView = itemView.findViewById(R.id.progess_month);
            dateTitle = itemView.findViewById(R.id.date_title);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        // Define views for the footer item
        public ImageView footerImage;
        public FooterViewHolder(View itemView) {
            super(itemView);
            footerImage = itemView.findViewById(R.id.footer_image);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
