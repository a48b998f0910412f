package com.app.tootoo.faster.jpush;

public final class R {

	public final static class style {

		public final static int MyDialogStyle = 2131296449;
	}

	public final static class layout {

		public final static int customer_notitfication_layout = 2130968691;
	}

	public final static class id {

		public final static int icon = 2131624059;
		public final static int text = 2131624375;
		public final static int title = 2131624060;
	}

}
