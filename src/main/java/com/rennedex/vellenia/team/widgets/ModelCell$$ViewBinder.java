/*
 * Binds the six views of the model cell: avatar, name, honor icon, honor name, job and company.
 * Each lookup fails at once if the layout lacks the id or the type differs.
 */
package com.rennedex.vellenia.team.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ModelCell$$ViewBinder<T extends ModelCell> implements ButterKnife.ViewBinder<T> {

  /**
   * Order of lookups does not matter; each field is set independently from its own id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");

    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");

    view = finder.findRequiredView(source, R.id.iv_honor, "field 'mIvHonor'");
    target.mIvHonor = finder.castView(view, R.id.iv_honor, "field 'mIvHonor'");

    view = finder.findRequiredView(source, R.id.tv_honor, "field 'mTvHonor'");
    target.mTvHonor = finder.castView(view, R.id.tv_honor, "field 'mTvHonor'");

    view = finder.findRequiredView(source, R.id.tv_job, "field 'mTvJob'");
    target.mTvJob = finder.castView(view, R.id.tv_job, "field 'mTvJob'");

    view = finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'");
    target.mTvCompany = finder.castView(view, R.id.tv_company, "field 'mTvCompany'");
  }

  /**
   * Nulls every field that bind assigned, in the same set of six, so none keeps a view reference.
   */
  @Override public void unbind(T target) {
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mIvHonor = null;
    target.mTvHonor = null;
    target.mTvJob = null;
    target.mTvCompany = null;
  }
}
