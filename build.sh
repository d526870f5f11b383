#!/bin/sh
set -e
mvn -q dependency:copy-dependencies
cd target
cp -r ../src/main/res .
awk 'BEGIN{print "<resources>"}/class/{t=$5}/ int /{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>";if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}END{print "</resources>"}' ../src/main/java/com/ralnerex/science31547/R.java >res/values/public.xml
aapt p -f -M ../src/main/AndroidManifest.xml -S res -I dependency/android-all-*.jar -F app.ap_
unzip -qo dependency/monitor-*.aar classes.jar
unzip -qod test-classes classes.jar
cd ..
mvn test "$@"
